/*
 * Runs one of many small behaviours chosen by the integer kind fixed at construction, using two
 * values captured then (target and argument) and one supplied on each call (other). Every branch
 * casts these three values to the types it expects, so a kind paired with values of other types
 * fails with ClassCastException only when invoked. Some branches work inline: attaching a listener
 * on first use, recording a failure under a lock, choosing and caching a font by weight, placing
 * lists of items, layering link styles, building a link's outline path, and setting up navigation
 * options. The remaining branches only forward the three values to a function elsewhere. The
 * instance itself holds no mutable state; any state changed lives in the target objects, and some
 * of it is guarded by their locks.
 */
package app.functions

import android.graphics.Typeface
import android.view.View

import com.google.android.gms.internal.measurement.f5

import g1.q2_2

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException

import okhttp3.internal.cache.DiskLruCache

import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCardDao_Impl
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.SimCardDao_Impl
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IAnalyticsViewModelKt
import se.lanvifen.target.presentation.base.SharedNavHostKt
import se.lanvifen.target.presentation.components.`ComposableSingletons$MessageBoxKt`
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.TextInputFieldKt
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.DrawPasswordValidationFieldsKt
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageKt
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.IAddonsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt

/**
 * Function object shared by many lambdas; [kind] selects the body that [invoke] runs.
 */
class DispatchingFunction(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : nk.k<Any?, Any?> {
    /**
     * Casts to parameterised types such as the caches and callbacks below cannot be checked at
     * runtime, so a wrong type argument shows up later, where the value is used, rather than at
     * the cast.
     */
    @Suppress("unchecked_cast")
    override fun invoke(other: Any?): Any? {
        // The chosen branch's value is the result of invoke; many branches end by evaluating
        // yj.z_2.a, which then becomes that result.
        return when (kind) {
            0 -> {
                val insetsHolder = target as g0.i2_2
                val view = argument as View
                val listener = insetsHolder.t
                // Registration happens only while the counter s is zero. For example, s = 0
                // registers the listener and becomes 1, and a later call with s = 1 skips
                // registration and only raises s to 2.
                if (insetsHolder.s == 0) {
                    w4.l0_2.a
                    w4.d0_2.l(view, listener)
                    // A view that is not yet attached is not asked for insets here; the
                    // attach-state listener added next receives its later attach instead.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    w4.l0_2.o(view, listener)
                }
                // The counter is raised on every call, including the first, and only after any
                // registration, so the zero test above is true for just the first call on a
                // holder.
                insetsHolder.s += 1
                g0.h2_2(insetsHolder, 0, view)
            }

            5 -> {
                val registry = target as j0.l0_2
                val key = argument
                // The key is passed on uncast, so this branch accepts any value, including null.
                registry.n.i(key)
                g0.h2_2(registry, 1, key)
            }

            2 -> {
                val recomposer = target as g1.x1_2
                val exception = argument as Throwable?
                val throwable = other as Throwable?
                synchronized(recomposer.c) {
                    // The lock on recomposer.c makes storing e and the update of u below happen
                    // together for every other code that takes the same lock.
                    recomposer.e = if (exception != null && throwable != null) {
                        exception.apply {
                            // A CancellationException is never passed on to za.d_2.d. In every
                            // case the stored value is exception itself, because apply returns its
                            // receiver. If exception is null, e becomes null even when other holds
                            // a throwable.
                            if (throwable !is CancellationException) {
                                za.d_2.d(this, throwable)
                            }
                        }
                    } else {
                        exception
                    }
                    // This runs while the lock is still held, so no other holder of the lock sees
                    // the new e without this update to u.
                    recomposer.u.j(null, g1.u1_2.ShutDown)
                }
                yj.z_2.a
            }

            1 -> {
                val composition = target as g1.w_2
                val continuation = argument as v.j0_2<Any?>?

                composition.z(other)
                continuation?.a(other)
                yj.z_2.a
            }

            3 -> {
                val resolver = target as g3.j_2
                val request = argument as g3.c0_2
                val onAsyncCompletion = other as nk.k<Any?, Any?>
                val adapter = resolver.d
                val loader = resolver.a
                val fallback = resolver.f
                val family = request.a
                var result: Any?
                if (family !is g3.l) {
                    result = null
                } else {
                    var fonts: List<*> = family.n
                    val weight = request.b
                    val style = request.c
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // The first pass keeps only fonts whose weight equals the requested
                        // weight, and it keeps any only when the request's style is 0. Several
                        // fonts sharing that weight are all kept, and only the first is used
                        // later.
                        if ((font as g3.z_2).b == weight && style == 0) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        val styleMatched = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            // With style 0 every font is copied; with any other style the copy
                            // stays empty, and fonts keeps its current list.
                            if (style == 0) {
                                styleMatched.add(font)
                            }
                        }
                        if (styleMatched.isNotEmpty()) {
                            fonts = styleMatched
                        }
                        // The sign of weight.a against g3.s_2.m and against mediumWeight picks one
                        // of three searches. Each search keeps the heaviest font lighter than the
                        // target in below and the lightest heavier one in above, and an exact
                        // match fills both and stops the loop.
                        val comparison = weight.a(g3.s_2.m)
                        val targetWeight = weight.c
                        if (comparison < 0) {
                            // closest weight, preferring lighter ones
                            var below: g3.s_2? = null
                            var above: g3.s_2? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as g3.z_2).b
                                val value = candidate.c
                                if (value < targetWeight) {
                                    if (below == null || value > below.c) {
                                        below = candidate
                                    }
                                } else {
                                    if (value <= targetWeight) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.c) {
                                        above = candidate
                                    }
                                }
                            }
                            // This search prefers the lighter neighbour and uses the heavier one
                            // only when none is lighter. For example, target 300 with fonts at 200
                            // and 500 picks 200.
                            if (below == null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as g3.z_2).b == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val mediumWeight = g3.s_2.n
                            if (weight.a(mediumWeight) > 0) {
                                // closest weight, preferring heavier ones
                                var below: g3.s_2? = null
                                var above: g3.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as g3.z_2).b
                                    val value = candidate.c
                                    if (value < targetWeight) {
                                        if (below == null || value > below.c) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value <= targetWeight) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.c) {
                                            above = candidate
                                        }
                                    }
                                }
                                // This search prefers the heavier neighbour. For example, target
                                // 700 with fonts at 600 and 900 picks 900, and if there were only
                                // 600 it would pick 600.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as g3.z_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // first search up to the medium weight only
                                var below: g3.s_2? = null
                                var above: g3.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as g3.z_2).b
                                    // Candidates heavier than mediumWeight are ignored in this
                                    // first pass. If the target lies within that range, an exact
                                    // match or the nearest heavier one under the limit wins.
                                    if (candidate.c <= mediumWeight.c) {
                                        val value = candidate.c
                                        if (value < targetWeight) {
                                            if (below == null || value > below.c) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= targetWeight) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.c) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as g3.z_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                                // The second pass runs only when nothing up to mediumWeight
                                // qualified. It then considers candidates at or above
                                // mediumWeight, again preferring the nearest heavier one.
                                if (matched.isEmpty()) {
                                    // then search from the medium weight upwards
                                    val minWeight = g3.s_2.n
                                    var lower: g3.s_2? = null
                                    var higher: g3.s_2? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as g3.z_2).b
                                        if (minWeight == null || candidate.c >= minWeight.c) {
                                            val value = candidate.c
                                            if (value < targetWeight) {
                                                if (lower == null || value > lower.c) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (value <= targetWeight) {
                                                    lower = candidate
                                                    higher = lower
                                                    break
                                                }
                                                if (higher == null || value < higher.c) {
                                                    higher = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (higher != null) {
                                        lower = higher
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as g3.z_2).b == lower) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cache is read under lock o from store m first and then from store n. A
                    // hit in n carries a null typeface, because null loads are recorded there, and
                    // so goes straight to the fallback.
                    val typefaceCache = adapter.a
                    val pair = if (matched.size > 0) {
                        val font = matched[0] as g3.z_2
                        val lock = typefaceCache.o as ra.j_2
                        val cached = synchronized(lock) {
                            val key = g3.e_2(font)
                            (typefaceCache.m as a7.x1_2<g3.e_2, g3.d_2>).h(key)
                                ?: (typefaceCache.n as v.i0_2<g3.e_2, g3.d_2>).g(key) as g3.d_2?
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.a
                        } else {
                            // The lock is held only for the lookup and the store, not while
                            // loader.Y runs. Any exception from the loader is replaced by the
                            // fallback's result, and that result is what gets recorded.
                            typeface = try {
                                loader.Y(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            val key = g3.e_2(font)
                            synchronized(typefaceCache.o as ra.j_2) {
                                // Null outcomes are stored in n and non-null ones in m, so a later
                                // lookup for the same font skips the loader either way.
                                if (typeface == null) {
                                    (typefaceCache.n as v.i0_2<g3.e_2, g3.d_2>).m(key, g3.d_2(null))
                                } else {
                                    (typefaceCache.m as a7.x1_2<g3.e_2, g3.d_2>).l(key, g3.d_2(typeface))
                                }
                            }
                        }
                        // A recorded or freshly loaded null still ends in the fallback, so the
                        // value passed on to synthesis comes from either the loader, the cache or
                        // the fallback.
                        val resolved = typeface ?: fallback.invoke(request)
                        val synthesized = android.support.v4.media.session.a_2.z(
                            request.d,
                            resolved,
                            font,
                            request.b,
                            request.c
                        )
                        yj.j_2(null, synthesized)
                    } else {
                        // With no matching font at all, the fallback's value is used directly and
                        // the synthesis step is skipped.
                        yj.j_2(null, fallback.invoke(request))
                    }
                    val asyncFonts = pair.c as List<*>?
                    val initial = pair.m
                    if (asyncFonts == null) {
                        result = g3.e0_2(initial, true)
                    } else {
                        val asyncLoader = g3.c_2(asyncFonts, initial, request, adapter.a, onAsyncCompletion, loader)
                        cl.a0_2.z(adapter.b, null, cl.z_2.UNDISPATCHED, a0.m0_2(asyncLoader, null, 13), 1)
                        result = g3.d0_2(asyncLoader)
                    }
                }
                // This lookup runs only when weight matching produced no result. A null family or
                // a g3.f_2 goes to provider.e with style first, while a g3.u_2 goes to provider.f
                // with weight first. Any other family type throws IllegalStateException.
                if (result == null) {
                    val provider = resolver.e.m as g3.y_2
                    val requestFamily = request.a
                    val requestStyle = request.c
                    val requestWeight = request.b
                    val fontResult: g3.e0_2?
                    if (requestFamily != null && requestFamily !is g3.f_2) {
                        if (requestFamily !is g3.u_2) {
                            fontResult = null
                        } else {
                            val typeface: Typeface = provider.f(requestFamily, requestWeight, requestStyle)
                            fontResult = g3.e0_2(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = provider.e(requestStyle, requestWeight)
                        fontResult = g3.e0_2(typeface, true)
                    }
                    if (fontResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = fontResult
                }
                result
            }

            4 -> {
                val cache = target as d9.d_2
                val request = argument as g3.c0_2
                val fontResult = other as g3.f0_2

                // Both outcomes act on the same object n under lock cache.m, keyed by the request.
                // Which method runs depends only on fontResult.b(), so a call with b() false never
                // passes this result to l.
                synchronized(cache.m as ra.j_2) {
                    if (fontResult.b()) {
                        (cache.n as a7.x1_2<g3.c0_2, g3.f0_2>).l(request, fontResult)
                    } else {
                        (cache.n as a7.x1_2<g3.c0_2, g3.f0_2>).m(request)
                    }
                }
                yj.z_2.a
            }

            6 -> {
                val holder = target as p1.f_2
                val entry = argument as p1.c_2
                val map = other as Map<*, *>
                // The call receives its values in the order holder, map, entry, so the call-time
                // map sits between the two captured values.
                j0.l0_2(holder, map, entry)
            }

            9 -> {
                val children = target as List<*>
                val layoutState = argument as o0.w0_2
                val item = other as p2.d1_2

                // A null list of placements places nothing. Each placement pairs an item to place
                // with an optional function that supplies its offset; when that function is
                // missing, the offset is 0L.
                val placements = o0.p0_2.l(children, layoutState.a)
                placements?.let { result ->
                    for (j in result.indices) {
                        val placement = result[j] as yj.j_2<*, *>
                        val placeable = placement.c as p2.e1_2
                        val offset = placement.m as nk.a_2<*>?
                        p2.d1_2.j(item, placeable, if (offset != null) (offset.invoke() as o3.j_2).a else 0L)
                    }
                }
                yj.z_2.a
            }

            13 -> {
                val placements = target as List<*>?
                val lazyPlacements = argument as List<*>?
                val item = other as p2.d1_2

                // A null first list counts as size 0, so the loop body, and its non-null get,
                // never runs for it. Items in this list carry their offset directly as an o3.j_2.
                val size = placements?.size ?: 0
                for (j in 0..<size) {
                    val placement: yj.j_2<*, *> = placements?.get(j) as yj.j_2<*, *>
                    val placeable = placement.c as p2.e1_2
                    p2.d1_2.j(item, placeable, (placement.m as o3.j_2).a)
                }

                // The second list is placed after the first, and its offsets are computed lazily
                // when present, defaulting to 0L otherwise.
                lazyPlacements?.let { it ->
                    val size = it.size
                    for (j in 0..<size) {
                        val result = it[j] as yj.j_2<*, *>
                        val placeable = result.c as p2.e1_2
                        val offset = (result.m as nk.a_2<*>?)
                        p2.d1_2.j(item, placeable, if (offset != null) (offset.invoke() as o3.j_2).a else 0L)
                    }
                }
                yj.z_2.a
            }

            11 -> {
                val range = target as c3.e_2
                val interactionState = (argument as o0.v0_2).b
                val styleScope = other as o0.a1_2

                val link = range.a as c3.n_2

                val styles = link.b()

                val textDecoration = styles?.a

                // Bits 1, 2 and 4 of interactionState.h() each enable one layer: b, c or d of
                // link.b(). Each enabled layer is passed through c of the layer before it. For
                // example, h() = 5 takes b, merged with styles.a; it leaves spanStyle unset, then
                // sets it from paragraphStyle.c(null), and finally merges d into that.
                var paragraphStyle = if ((1 and interactionState.h()) != 0) link.b()?.b else null
                if (textDecoration != null) {
                    paragraphStyle = textDecoration.c(paragraphStyle)
                }

                var spanStyle = if ((2 and interactionState.h()) != 0) link.b()?.c else null
                // A lower layer is carried forward even when its own bit is clear, because any
                // non-null paragraphStyle replaces spanStyle here.
                if (paragraphStyle != null) {
                    spanStyle = paragraphStyle.c(spanStyle)
                }

                val platformStyle = if ((interactionState.h() and 4) != 0) link.b()?.d else null
                val result = if (spanStyle != null) spanStyle.c(platformStyle) else platformStyle

                val ref = kotlin.jvm.internal.z_2()
                // The new value of styleScope.b is derived from the old styleScope.a, using the
                // fresh ref, the range, the layered style and the constant 18.
                styleScope.b = styleScope.a.b(b1.m_2(ref, range, result, 18))
                yj.z_2.a
            }

            10 -> {
                val state = target as g1.z0_2<*>
                val interaction = argument as e0.l
                // Delegates with selector 2, as kinds 0, 5 and 17 do with 0, 1 and 5.
                g0.h2_2(state, 2, interaction)
            }

            12 -> {
                val linkScope = target as o0.t1_2
                val range = argument as c3.e_2
                val pathTarget = other as z1.w_2

                val annotatedString = linkScope.b
                val layoutText =
                    (linkScope.a.value as c3.m0_2?)?.let { layout -> layout.a?.let { it.a } }
                // A path is built only when the scope's text equals the text of the current
                // layout. With a different or missing layout, linkPath is null and nothing is
                // drawn.
                val linkPath = if (annotatedString == layoutText) {
                    val layoutResult: c3.m0_2? = linkScope.a.value as c3.m0_2?
                    layoutResult?.let { layout ->
                        val paragraphs = layout.b
                        val bounds = o0.t1_2.c(range, layout)
                        bounds?.let { textRange ->
                            val end = textRange.c
                            val start = textRange.b
                            val path = layout.i(start, end)
                            val firstBox = layout.b(start)
                            // The last character is at end - 1 because the range end is exclusive.
                            val lastBox = layout.b(end - 1)
                            val sameLine = paragraphs.d(start) == paragraphs.d(end - 1)
                            // The horizontal shift applies only when the range starts and ends on
                            // the same line. A range over several lines uses left 0, so it is
                            // shifted only upward by the first box's top.
                            val left = if (sameLine) Math.min(lastBox.a, firstBox.a) else 0.0f
                            val top = firstBox.b
                            // packs (left, top) into one offset and flips both sign bits to move by (-left, -top)
                            path.l(
                                ((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32))
                                    xor (Long.MIN_VALUE or 0x80000000L)
                            )
                            path
                        }
                    }
                } else {
                    null
                }
                // The outline is passed to the builder only when a path exists. The builder then
                // gets s(outline) followed by e(true).
                linkPath?.let { o0.s1_2(it) }?.let { outline ->
                    val builder = pathTarget as z1.i0_2
                    builder.s(outline)
                    builder.e(true)
                }
                yj.z_2.a
            }

            7 -> {
                val state: q2_2<*> = target as g1.z0_2<*>
                val list = argument as ArrayList<*>
                val item = other as p2.d1_2
                val placement = k0.r_2(0, list)
                // Flag c of the item is true only for the duration of the placement call and is
                // reset to false right after it.
                item.c = true
                placement.invoke(item)
                item.c = false
                // The state's value is read and discarded; this read is the only use of state in
                // this branch.
                state.value
                yj.z_2.a
            }

            8 -> {
                val current = target as h3.x_2
                val callback = argument as nk.k<Any?, Any?>
                val newValue = other as h3.x_2
                // The callback runs only on a change, judged by equality. Passing a value equal to
                // the current one does nothing.
                if (current != newValue) {
                    callback.invoke(newValue)
                }
                yj.z_2.a
            }

            // Kinds 19 to 28, 15 and 14, and the final else, do no work of their own. Each casts
            // target, argument and other, in that order, to the callee's parameter types and
            // returns whatever the callee returns.
            19 -> ActivateSimCardDao_Impl.d(
                target as ActivateSimCardDao_Impl,
                argument as List<*>,
                other as k7.a_2
            )

            20 -> ActivateSimCardDao_Impl.b(
                target as ActivateSimCardDao_Impl,
                argument as ActivateSimCard,
                other as k7.a_2
            )

            21 -> SimCardDao_Impl.f(target as SimCardDao_Impl, argument as SimCard, other as k7.a_2)

            22 -> IAnalyticsViewModelKt.b(
                target as IAnalyticsViewModel,
                argument as String,
                other as k6.g_2
            )

            // Here the captured target is a String, passed as the first parameter.
            23 -> SharedNavHostKt.H2(
                target as String,
                argument as q6.a0_2,
                other as p2.y_2
            )

            24 -> `ComposableSingletons$MessageBoxKt`.m(
                target as Array<MessageBox.Variant>,
                argument as g0.o1_2,
                other as i0.s_2
            )

            25 -> TextInputFieldKt.q(target as TextInputModel, argument as g1.z0_2<*>, other as x1.t_2)
            26 -> TextInputFieldKt.b(target as TextInputModel, argument as String, other as z2.z_2)
            27 -> DataUsageKt.q(target as Entry, argument as nk.n_2, other as g1.g0_2)
            28 -> AddonsScreenKt.e(
                target as IAddonsViewModel.ViewState,
                argument as OnClickAction,
                other as i0.s_2
            )

            15 -> DrawPasswordValidationFieldsKt.c(
                target as ValidPasswordFields,
                argument as String,
                other as z2.z_2
            )

            16 -> {
                val destination = target as q6.w_2
                val controller = (argument as q6.a0_2).b
                val builder = other as q6.e0_2
                val anim = builder.a
                // Both animation fields are reset to 0 for every destination. The hierarchy check
                // below runs only for a q6.x_2.
                anim.e = 0
                anim.f = 0
                if (destination is q6.x_2) {
                    q6.w_2.p
                    val iterator = f5.w(destination).iterator()
                    var hierarchyDestination: q6.w_2
                    var currentDestination: q6.w_2?
                    // pop up to the start of the graph unless the current destination's parent is in this hierarchy
                    do {
                        if (!iterator.hasNext()) {
                            q6.x_2.r
                            builder.d = (yk.m_2.c0(yk.m_2.Z(controller.i(), q6.a_2(6))) as q6.w_2).m.b
                            // builder.f is set to false and then replaced at once by popUpTo.a,
                            // and builder.g takes popUpTo.b, which was just set to true.
                            builder.f = false
                            val popUpTo = q6.q0_2()
                            popUpTo.b = true
                            builder.f = popUpTo.a
                            builder.g = popUpTo.b
                            break
                        }
                        hierarchyDestination = iterator.next() as q6.w_2
                        currentDestination = controller.h()
                    } while (hierarchyDestination != currentDestination?.n)
                }
                yj.z_2.a
            }

            17 -> {
                val state = target as q2_2<*>
                val entry = argument as r6.i_2
                g0.h2_2(state, 5, entry)
            }

            18 -> {
                val navController = target as q6.a0_2
                val owner = argument as j6.r_2
                val controller = navController.b
                val observer = controller.r
                // Nothing changes when the same owner is passed again. Otherwise the observer is
                // passed to c of the previous owner's lifecycle, if there is one, then n is
                // updated, and then the observer is passed to a of the new owner's lifecycle.
                if (owner != controller.n) {
                    val previousOwner = controller.n
                    if (previousOwner != null) {
                        val lifecycle: j6.o_2? = previousOwner.lifecycle
                        lifecycle?.c(observer)
                    }
                    controller.n = owner
                    owner.lifecycle.a(observer)
                }
                // A new r6.u_2 is produced on every call, whether or not the owner changed.
                r6.u_2()
            }

            14 -> DiskLruCache.Editor.a(
                target as DiskLruCache,
                argument as DiskLruCache.Editor,
                other as IOException
            )

            else -> RouterSettingsScreenKt.a(
                target as List<*>,
                argument as IRouterSettingsViewModel,
                other as i0.s_2
            )
        }
    }

    /**
     * This constructor ignores linkScope. It builds kind 11 with range as target and linkState as
     * argument, matching the casts that branch 11 makes.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(linkScope: o0.t1_2, range: c3.e_2, linkState: o0.v0_2) : this(range, 11, linkState)
}
