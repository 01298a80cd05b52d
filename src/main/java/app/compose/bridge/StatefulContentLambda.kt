/*
 * Holds seven untyped slots whose meaning depends on kind, which one of two constructors sets. For
 * kind 0, invoke emits an outer layout node whose modifier uses a remembered StateUpdateLambda
 * over the size state. It then opens a group keyed by the key state's integer value, and inside
 * that group an inner node whose modifier comes from a remembered LayerBlockLambda, and finally
 * runs the body with the scope. Every other kind passes the stored modifier, model and actions to
 * xm.n_2.a.
 */
package app.compose.bridge

class StatefulContentLambda : nk.n_2 {
    val kind: Int
    val receiver: Any
    val state: Any
    val otherState: Any
    val action: Any
    val content: yj.e_2
    val argument: Any

    /**
     * This constructor always builds a kind 0 instance; the slots hold, in order, the size state,
     * the two layer states, the key state, the body and the scope.
     */
    constructor(
        sizeState: g1.z0_2,
        firstLayerState: y.m1_2,
        secondLayerState: y.m1_2,
        keyState: g1.q2_2,
        content: o1.b_2,
        scope: ContentScope,
    ) {
        kind = 0
        receiver = sizeState
        state = firstLayerState
        otherState = secondLayerState
        action = keyState
        this.content = content
        argument = scope
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val sizeState = receiver as g1.z0_2
                val firstLayerState = state as g1.q2_2
                val secondLayerState = otherState as g1.q2_2
                val keyState = action as g1.q2_2
                val body = content as o1.b_2
                val scope = argument as ContentScope
                val composer = p1 as g1.q_2
                val skip = p2 as Int
                if (composer.R(skip and 1, (skip and 3) != 2)) {
                    // composer.O() returns the remembered slot. A new StateUpdateLambda is created
                    // and stored with m0() only when that slot is the g1.k.a marker, so later
                    // passes reuse one callback.
                    var callback = composer.O()
                    val empty = g1.k.a
                    if (callback === empty) {
                        callback = StateUpdateLambda(sizeState, 2)
                        composer.m0(callback)
                    }
                    val base = s1.p_2.a
                    val modifier = androidx.compose.ui.layout.a_2.d(base, callback as nk.k)
                    val alignment = s1.c_2.c
                    val measurePolicy = g0.p_2.d(alignment, false)
                    val composeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = s1.a_2.c(composer, modifier)
                    val constructor = r2.j_2.b
                    // Outer layout node
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = r2.j_2.f
                    g1.c_2.y(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = r2.j_2.e
                    g1.c_2.y(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = r2.j_2.g
                    // The key hash is written only for a new node or when the stored value
                    // changed; the inner node repeats the same check with its own key.
                    if (composer.S || composer.O() != composeKey) {
                        s2.h0_2.u(composeKey, composer, composeKey, setCompositeKeyHash)
                    }
                    val setModifier = r2.j_2.d
                    g1.c_2.y(composer, materialized, setModifier)
                    // Group keyed by the current value of keyState
                    composer.Y(-1350495383, (keyState.getValue() as Number).toInt())
                    // The non-short-circuit or makes composer.f run for both layer states on every
                    // pass, even when the first already reports a change.
                    val layerChanged = composer.f(firstLayerState) or composer.f(secondLayerState)
                    var layerBlock = composer.O()
                    // The layer block is rebuilt only when a layer state changed or nothing is
                    // stored yet; otherwise the remembered one is reused.
                    if (layerChanged || layerBlock === empty) {
                        layerBlock = LayerBlockLambda(firstLayerState, secondLayerState, 1)
                        composer.m0(layerBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(base, layerBlock as nk.k)
                    val innerPolicy = g0.p_2.d(alignment, false)
                    val innerKey = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerMaterialized = s1.a_2.c(composer, layerModifier)
                    // Inner layout node carrying the layer modifier
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    g1.c_2.y(composer, innerPolicy, setMeasurePolicy)
                    g1.c_2.y(composer, innerLocalMap, setLocalMap)
                    if (composer.S || composer.O() != innerKey) {
                        s2.h0_2.u(innerKey, composer, innerKey, setCompositeKeyHash)
                    }
                    g1.c_2.y(composer, innerMaterialized, setModifier)
                    // The body gets the scope, the composer and flags 6, and everything it emits
                    // lands in the inner node.
                    body.invoke(scope, composer, 6)
                    // These closing calls run in reverse order of the openings: inner node, keyed
                    // group, then outer node.
                    composer.p(true)
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return yj.z_2.a
            }
            1 -> {
                val modifier = receiver as s1.s_2
                val model = state as xm.d0_2
                val firstAction = otherState as nk.a_2
                val valueAction = action as nk.k
                val secondAction = content as nk.a_2
                val thirdAction = argument as nk.a_2
                // p1 is cast to g1.l and p2 is ignored; g1.c_2.B(1) is passed as the final
                // argument.
                xm.n_2.a(modifier, model, firstAction, valueAction, secondAction, thirdAction, p1 as g1.l, g1.c_2.B(1))
            }
            else -> {
                val modifier = receiver as s1.s_2
                val model = state as xm.v_2
                val firstAction = otherState as nk.a_2
                val valueAction = action as nk.k
                val secondAction = content as nk.a_2
                val thirdAction = argument as nk.a_2
                xm.n_2.a(modifier, model, firstAction, valueAction, secondAction, thirdAction, p1 as g1.l, g1.c_2.B(1))
            }
        }
        return yj.z_2.a
    }

    /**
     * kind comes from the caller, and the slots hold the modifier, the model and the four actions
     * in the order that invoke reads them.
     */
    constructor(
        modifier: s1.s_2,
        model: xm.d0_2,
        firstAction: nk.a_2,
        valueAction: nk.k,
        secondAction: nk.a_2,
        thirdAction: nk.a_2,
        flags: Int,
        kind: Int,
    ) {
        this.kind = kind
        receiver = modifier
        state = model
        otherState = firstAction
        action = valueAction
        content = secondAction
        argument = thirdAction
    }
}
