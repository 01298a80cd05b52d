/*
 * Acts as a two-argument callback whose branch is picked by kind. Kinds 0 to 5 take a composer and
 * change flags; when composer.R allows it, they emit one layout node, apply its measure policy,
 * locals, key hash and modifier, and then run content inside that node. Those kinds differ only in
 * the modifier and policy arguments. Kind 6 forwards to the consent helper, and any other kind
 * runs content on a b_2 and checks the list it returns.
 */
package app.compose.bridge

import app.saveable.b_2
import se.lanvifen.target.onetrust.OneTrustActivityHelper
import java.util.ArrayList

class ContentLambda(
    val kind: Int,
    val content: nk.n_2,
) : nk.n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as g1.q_2
                val skip = p2 as Int
                // composer.R gets bit 0 of the flags and whether the low two bits differ from 2,
                // so flags 2 give (0, false) and flags 3 give (1, true). When it returns false,
                // nothing is emitted and composer.U() runs instead.
                if (composer.R(skip and 1, (skip and 3) != 2)) {
                    val padding = f1.d0_2.j
                    // This modifier, built from s1.p_2.a with the padding value, is the only thing
                    // that sets kind 0 apart from kinds 1 to 4, which pass s1.p_2.a unchanged.
                    val modifier = androidx.compose.foundation.layout.d_2.b(s1.p_2.a, padding, 0.0f, 2)
                    val columnPolicy = g0.p_2.d(s1.c_2.c, false)
                    val composeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierMaterialized = s1.a_2.c(composer, modifier)
                    val constructor = r2.j_2.b
                    // Emit the layout node and apply its measure policy, locals, key hash and modifier
                    composer.f0()
                    // While composer.S is set, a new node is built with constructor; otherwise
                    // p0() is called and the existing node is kept.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g1.c_2.y(composer, columnPolicy, r2.j_2.f)
                    g1.c_2.y(composer, localMap, r2.j_2.e)
                    val setCompositeKeyHash = r2.j_2.g
                    // The key hash is written only for a new node or when the value from
                    // composer.O() differs from composeKey, so an unchanged node skips the write.
                    if (composer.S || composer.O() != composeKey) {
                        s2.h0_2.u(composeKey, composer, composeKey, setCompositeKeyHash)
                    }
                    g1.c_2.y(composer, modifierMaterialized, r2.j_2.d)
                    // content runs between f0() and p(true), so whatever it emits belongs to this
                    // node; it is always called with flags 0.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return yj.z_2.a
            }
            1, 2, 3, 4 -> {
                val composer = p1 as g1.q_2
                val skip = p2 as Int
                if (composer.R(skip and 1, (skip and 3) != 2)) {
                    val columnPolicy = g0.p_2.d(s1.c_2.c, false)
                    val composeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierMaterialized = s1.a_2.c(composer, s1.p_2.a)
                    val constructor = r2.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g1.c_2.y(composer, columnPolicy, r2.j_2.f)
                    g1.c_2.y(composer, localMap, r2.j_2.e)
                    val setCompositeKeyHash = r2.j_2.g
                    if (composer.S || composer.O() != composeKey) {
                        s2.h0_2.u(composeKey, composer, composeKey, setCompositeKeyHash)
                    }
                    g1.c_2.y(composer, modifierMaterialized, r2.j_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return yj.z_2.a
            }
            5 -> {
                val composer = p1 as g1.q_2
                val skip = p2 as Int
                if (composer.R(skip and 1, (skip and 3) != 2)) {
                    // Kind 5 tags s1.p_2.a with "Container", and unlike the other layout kinds it
                    // passes true when building the policy.
                    val modifier = androidx.compose.ui.layout.a_2.c(s1.p_2.a, "Container")
                    val columnPolicy = g0.p_2.d(s1.c_2.c, true)
                    val composeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierMaterialized = s1.a_2.c(composer, modifier)
                    val constructor = r2.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g1.c_2.y(composer, columnPolicy, r2.j_2.f)
                    g1.c_2.y(composer, localMap, r2.j_2.e)
                    val setCompositeKeyHash = r2.j_2.g
                    if (composer.S || composer.O() != composeKey) {
                        s2.h0_2.u(composeKey, composer, composeKey, setCompositeKeyHash)
                    }
                    g1.c_2.y(composer, modifierMaterialized, r2.j_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return yj.z_2.a
            }
            6 -> {
                val realUidKey = p1 as String
                val isTwo = p2 as Int
                // p1 must be a String and p2 an Int, or the casts throw; the helper's result is
                // returned unchanged.
                return OneTrustActivityHelper.invokePurposeConsentChanged(
                    content,
                    realUidKey,
                    isTwo
                )
            }
            else -> {
                val list = p1 as b_2
                // content receives the same b_2 and p2 and must return a List, or the cast throws.
                val result = content.invoke(list, p2) as List<*>
                val size = result.size
                // Every non-null item must be accepted by the scope's value checker
                for (index in 0 until size) {
                    val applyValue = result[index]
                    if (applyValue != null) {
                        // The checker is read from list.m for each item, and when it is null no
                        // item is checked. For a result [x, null, y] where y is rejected, null is
                        // skipped and the exception reports index 2.
                        val check = list.m
                        if (check != null && !check.a(applyValue)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $applyValue")
                        }
                    }
                }
                // An empty result gives null; otherwise a new ArrayList with the same items is
                // returned instead of the list content produced.
                return if (result.isEmpty()) {
                    null
                } else {
                    ArrayList(result)
                }
            }
        }
    }
}
