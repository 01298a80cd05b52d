/*
 * Places measured children during a layout pass. It first hands the placeable map to the measurer.
 * If the measurer's frame cache is empty, it fills it with a frame copy for each child widget
 * whose companion is a measurable, keyed by the layout id's string. Each measurable is then looked
 * up by the same key and placed, either at a packed position or, when any transform value is set,
 * with a layer block and a z value.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import p2.d1_2
import p2.e1_2
import p2.q0_2
import u3.o_2

class BlockHardwareDataViewConstraintLayoutMeasure(
    private val measurer: o_2,
    private val measurables: List<q0_2>,
    private val placeableMap: Map<q0_2, e1_2>
) : (d1_2) -> Unit {
    override fun invoke(placementScope: d1_2) {
        measurer.b = placeableMap
        val frameCache = measurer.d
        // The cache is filled only when empty, so later calls reuse the stored frames.
        if (frameCache.isEmpty()) {
            val children = measurer.a.r0
            val size = children.size
            for (i2 in 0 until size) {
                val widget = children[i2] as c4.d_2
                val companionWidget = widget.g0
                if (companionWidget is q0_2) {
                    val frame = widget.j
                    val source = frame.a
                    if (source != null) {
                        frame.b = source.s()
                        frame.c = source.t()
                        source.s()
                        source.t()
                        frame.a(source.j)
                    }
                    val frameCopy = z3.k(frame)
                    var layoutId: Any? = androidx.compose.ui.layout.a_2.a(companionWidget)
                    if (layoutId == null) {
                        companionWidget.G()
                        layoutId = null
                    }
                    // A missing layout id becomes the key "null", so children without an id share
                    // one entry and the last one put replaces the earlier ones.
                    val key = layoutId?.toString() ?: "null"
                    frameCache.put(key, frameCopy)
                }
            }
        }
        val size2 = measurables.size
        for (i3 in 0 until size2) {
            val measurable = measurables[i3]
            var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
            if (layoutId == null) {
                measurable.G()
                layoutId = null
            }
            // This key is built the same way as in the fill loop, so lookups match the stored
            // frames.
            val key = layoutId?.toString() ?: "null"
            val frame = frameCache.get(key) as z3.k?
            if (frame != null) {
                val placeable = measurer.b.get(measurable) as e1_2?
                if (placeable != null && frame.o != 8) {
                    // The plain placement is used only when all nine values are NaN; any single
                    // non-NaN value switches to the layer path.
                    if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() &&
                        frame.j.isNaN() && frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() &&
                        frame.n.isNaN()
                    ) {
                        val x = frame.b
                        // The offset is always zero, so subtracting it leaves both coordinates
                        // unchanged.
                        val offset = 0L.toInt()
                        // Packs x into the high and y into the low 32 bits.
                        d1_2.j(
                            placementScope,
                            placeable,
                            ((frame.c - offset).toLong() and 0xffffffffL) or ((x - offset).toLong() shl 32)
                        )
                    } else {
                        val layerBlock = a6.h_2(frame, 20)
                        val x = frame.b
                        val offset = 0L.toInt()
                        val placeX = x - offset
                        // A NaN k becomes a z value of 0.0f. For example, b = 10 and c = 20 place
                        // the child at (10, 20).
                        placementScope.s(
                            placeable,
                            placeX,
                            frame.c - offset,
                            if (frame.k.isNaN()) 0.0f else frame.k,
                            layerBlock
                        )
                    }
                }
            }
        }
    }
}
