/*
 * Implements one Function1 whose invoke runs one of several bodies, chosen by the integer kind
 * fixed at construction, after casting the five untyped captures to the types that body needs.
 * Kind 0 pulls the next value from a source and folds it into shared Ref holders. Kind 1 draws
 * with a cached paint at a computed pixel column. Kinds 2 and 3 forward their captures and the
 * argument to accessibilityEffect and updateWebView. Kind 4 marks a BooleanRef and hands a slice
 * of entries to a controller, and any other kind copies captures onto the argument. Kinds 0 and 4
 * mutate shared Ref objects, so the order of calls changes their results.
 */
package app.flow

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.flow.b1_2
import app.flow.d2_2
import app.flow.t0_2
import app.flow.v0_2
import kotlin.jvm.internal.Ref
import se.lanvifen.target.data.util.accessibility.accessibilityEffect
import se.lanvifen.target.presentation.web.components.updateWebView
import se.lanvifen.target.presentation.web.webview.WebViewState

/**
 * Function1 that runs one of several captured bodies, chosen by [kind].
 */
class DispatchingLambda : Function1<Any?, Any?> {
    /**
     * Each capture's type depends on kind, so a capture whose type does not match the cast in that
     * kind's branch throws ClassCastException on invoke.
     */
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture4: Any?
    val capture5: Any?
    val kind: Int

    /**
     * Slot order must match the order in which the chosen branch reads capture1 through capture5.
     */
    constructor(c1: Any?, c2: Any?, c3: Any?, c4: Any?, c5: Any?, kind: Int) {
        this.kind = kind
        this.capture1 = c1
        this.capture2 = c2
        this.capture3 = c3
        this.capture4 = c4
        this.capture5 = c5
    }

    /**
     * The BooleanRef goes in capture5, not capture1, because the kind 4 branch reads it from
     * there.
     */
    constructor(booleanRef: Ref.BooleanRef, arrayList: ArrayList<q6.j_2>, intRef: Ref.IntRef, controller: t6.g_2, bundle: Bundle?) {
        this.kind = 4
        this.capture5 = booleanRef
        this.capture1 = arrayList
        this.capture2 = intRef
        this.capture3 = controller
        this.capture4 = bundle
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Kinds 0 to 4 have their own branches, and every other value runs the else branch.
        when (this.kind) {
            0 -> {
                val source = this.capture1 as b1_2
                val objectRef = this.capture2 as Ref.ObjectRef<v0_2>
                val floatRef = this.capture3 as Ref.FloatRef
                val converter = this.capture4 as d2_2
                val booleanRef = this.capture5 as Ref.BooleanRef
                val it = obj as Float
                // Returns true only when b1_2.h gives a non-null value, and only then are the
                // source and the three Ref holders updated.
                val next = b1_2.h(source.g as el.h_2)
                if (next != null) {
                    source.i(next)
                    val merged = objectRef.element.a(next)
                    objectRef.element = merged
                    floatRef.element = converter.g(converter.e(merged.a))
                    // The flag holds the negation of t0_2.a applied to the gap between the newly
                    // converted value and the incoming float.
                    booleanRef.element = !t0_2.a(floatRef.element - it)
                }
                return next != null
            }
            1 -> {
                val alphaHolder = this.capture1 as x0.f_2
                val mapping = this.capture2 as h3.q_2
                val fieldValue = this.capture3 as h3.x_2
                val state = this.capture4 as o0.u0_2
                val brush = this.capture5 as z1.n0_2
                val scope = obj as r2.j0_2
                scope.b()
                val drawScope = scope.c
                val alpha = alphaHolder.c.h()
                // A zero alpha skips all drawing but still returns Unit.
                if (alpha != 0.0f) {
                    val selection = fieldValue.b
                    c3.p0_2.c
                    // The upper 32 bits of fieldValue.b, taken as an int, give the offset passed
                    // to mapping.s.
                    val offset = mapping.s((selection shr 32).toInt())
                    val layout = state.d()
                    // With no layout the rect is all zeros, so both points sit at y 0.
                    val rect = if (layout != null) layout.a.c(offset) else y1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    // Floors the width with a minimum of 1, so 2.7 becomes 2 and 0.4 becomes 1.
                    var width = Math.floor(scope.d0(o0.f1_2.a).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val halfWidth = width / 2
                    var x = rect.a + halfWidth
                    // The upper 32 bits of drawScope.d() are read as a float. x is clamped to that
                    // value minus halfWidth, then to at least halfWidth. For width 2 and an upper
                    // value of 100, x stays within 1 to 99.
                    val limit = Float.fromBits((drawScope.d() shr 32).toInt()) - halfWidth
                    if (x > limit) {
                        x = limit
                    }
                    if (x < halfWidth) {
                        x = halfWidth
                    }
                    // Odd widths sit on a half pixel, even widths on a whole one.
                    val lineX = if (width.toInt() % 2 == 1) {
                        // For width 3, x 10.7 becomes 10.5, and for width 2 it rounds to 11.0.
                        Math.floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(x.toDouble()).toFloat()
                    }
                    // Packs two floats into one long, x in the high bits.
                    val start = (lineX.toRawBits().toLong() shl 32) or (rect.b.toRawBits().toLong() and 0xffffffffL)
                    // Start and end share lineX and differ only in their low halves, rect.b and
                    // rect.d. Masking keeps a float with its sign bit set from overwriting the
                    // upper half.
                    val end = (lineX.toRawBits().toLong() shl 32) or (rect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.c.c
                    var paint = drawScope.o
                    // The paint is created once, then stored on drawScope.o and reused on later
                    // calls.
                    if (paint == null) {
                        paint = z1.h0_2.g()
                        paint.m(1)
                        drawScope.o = paint
                    }
                    val frameworkPaint = paint.b as Paint
                    brush.a(alpha, drawScope.d(), paint)
                    if (paint.d != null) {
                        paint.g(null)
                    }
                    // Each setter runs only when the current value differs, which brings the
                    // reused paint to the same state on every call.
                    if (paint.a != 3) {
                        paint.e(3)
                    }
                    if (frameworkPaint.strokeWidth != width) {
                        paint.l(width)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (paint.c() != 0) {
                        paint.k(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.h(1)
                    }
                    canvas.t(start, end, paint)
                }
                return Unit
            }
            2 -> {
                val scaler = this.capture1 as j6.r_2
                val context = this.capture2 as Context
                val requestSelectedText = this.capture3 as Function1<*, *>
                val safeProvideInfo = this.capture4 as g1.z0_2
                val a11yManager = this.capture5 as AccessibilityManager
                return accessibilityEffect(scaler, context, requestSelectedText, safeProvideInfo, a11yManager, obj as g1.g0_2)
            }
            3 -> {
                val src = this.capture1 as String
                val htmlFragment = this.capture2 as WebViewState
                val onLinkClick = this.capture3 as g1.z0_2
                val onNavigationFinished = this.capture4 as g1.z0_2
                val onTitleChanged = this.capture5 as g1.z0_2
                val view = obj as View
                return updateWebView(src, htmlFragment, onLinkClick, onNavigationFinished, onTitleChanged, view)
            }
            4 -> {
                val navigated = this.capture5 as Ref.BooleanRef
                val entries = this.capture1 as ArrayList<q6.j_2>
                val lastIndex = this.capture2 as Ref.IntRef
                val controller = this.capture3 as t6.g_2
                val args = this.capture4 as Bundle?
                val entry = obj as q6.j_2
                // The flag is set even when the entry is not in the list.
                navigated.element = true
                val index = entries.indexOf(entry)
                // With lastIndex 1 and the entry at index 3, this passes subList(1, 4) and moves
                // lastIndex to 4. An entry not in the list passes an empty list and leaves
                // lastIndex as it was.
                val restored: List<q6.j_2> = if (index != -1) {
                    val next = index + 1
                    entries.subList(lastIndex.element, next).also { lastIndex.element = next }
                } else {
                    emptyList()
                }
                // The restored list is a subList view backed by entries, not a copy.
                controller.a(entry.m, args, entry, restored)
                return Unit
            }
            else -> {
                // Writes the captures onto the target's fields. When holder.a is null, target.e,
                // target.f and target.g are all set to null.
                val fieldValue = this.capture1 as h3.x_2
                val holder = this.capture2 as x0.b_2
                val options = this.capture3 as h3.k
                val screenshotRunner = this.capture4 as b1.m_2
                val onScreenshot = this.capture5 as Function1<*, *>
                val target = obj as x0.o_2
                val currentDensity = holder.a
                target.h = fieldValue
                target.i = options
                target.c = screenshotRunner
                target.d = onScreenshot
                target.e = currentDensity?.A
                target.f = currentDensity?.B
                target.g = if (currentDensity != null) r2.f_2.i(currentDensity, s2.p1_2.s) as s2.o2_2 else null
                return Unit
            }
        }
    }
}
