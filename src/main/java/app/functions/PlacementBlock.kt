/*
 * Places a run of placeables, from startIndex up to but not including endIndex, when invoked as a
 * placement block. Each child's cross-axis position comes from its alignment, applied to the free
 * space maxSize minus its size, plus an optional shared offset. The main-axis position comes from
 * spacings.
 */
package app.functions

import layout.Placeable
import layout.PlacementScope
import unit.LayoutDirection

class PlacementBlock(
    val offsets: IntArray?,
    val offsetIndex: Int,
    val startIndex: Int,
    val endIndex: Int,
    val placeables: Array<Placeable?>,
    val spec: LinePolicy,
    val maxSize: Int,
    val layoutDirection: LayoutDirection?,
    val gap: Int,
    val spacings: IntArray
) : (PlacementScope) -> Unit {

    override fun invoke(scope: PlacementScope) {
        // Without an offsets array, no shared shift is added.
        val offset = if (offsets != null) offsets[offsetIndex] else 0
        val startIndex = this.startIndex
        var currentIndex = startIndex

        while (currentIndex < endIndex) {
            // Every slot in the run must hold a placeable; a null throws here.
            val placeable = placeables[currentIndex]!!
            val metadata = placeable.data
            // fall back to the line's default alignment when the child sets none
            val alignment = (metadata as? AlignmentHolder)?.alignment ?: spec.defaultAlignment
            // Example: maxSize 100 and size 40 give the alignment 60 units of free space.
            val crossSize = placeable.size()
            val position = alignment.align(maxSize - crossSize, layoutDirection, placeable, gap) + offset
            // spacings is indexed relative to startIndex, so it needs at least endIndex minus
            // startIndex entries.
            PlacementScope.placeAt(scope, placeable, spacings[currentIndex - startIndex], position)
            currentIndex++
        }
    }
}
