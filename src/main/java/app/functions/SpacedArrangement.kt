/*
 * Arranges child sizes along one axis with a fixed dp gap. The gap is rounded to pixels, and
 * positions are clamped so no child starts past totalSize minus its size. Leftover space can then
 * be shifted by arrangementFn. absolute together with Rtl runs the same placement from the last
 * child.
 */
package app.functions

import app.coroutine.StringTemplateHelper
import hashing.HashCombiner
import unit.Density
import unit.Dp
import unit.LayoutDirection

class SpacedArrangement(
    val spacing: Float,
    val absolute: Boolean,
    val arrangementFn: ((Int, LayoutDirection?) -> Int)?
) : FontProvider, FontResolver {

    val cachedSpacing: Float = spacing

    override fun getSpacing(): Float {
        return cachedSpacing
    }

    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection?, outPositions: IntArray) {
        // With no sizes, outPositions is left untouched.
        if (sizes.isEmpty()) {
            return
        }
        val spacingPx = density.roundToPx(spacing)
        val reverse = absolute && layoutDirection === LayoutDirection.Rtl
        var occupied = 0
        var lastSpacing = 0
        if (!reverse) {
            for (i in sizes.indices) {
                val size = sizes[i]
                // Clamping can overlap children. Example: total 50, sizes 30 and 30, gap 10 px
                // gives positions 0 and 20, and the second gap shrinks to 0.
                outPositions[i] = minOf(occupied, totalSize - size)
                lastSpacing = minOf(spacingPx, totalSize - outPositions[i] - size)
                occupied = outPositions[i] + size + lastSpacing
            }
        } else {
            for (i in sizes.indices.reversed()) {
                val size = sizes[i]
                outPositions[i] = minOf(occupied, totalSize - size)
                // Reverse order gives the last child position 0, and earlier children follow it.
                lastSpacing = minOf(spacingPx, totalSize - outPositions[i] - size)
                occupied = outPositions[i] + size + lastSpacing
            }
        }
        // Example: total 100, sizes 30 and 30, gap 10 px ends with occupied 80 and trailing 70, so
        // arrangementFn receives 30.
        val trailing = occupied - lastSpacing // remove trailing spacing
        // When the children fill totalSize exactly, no extra shift is added.
        if (arrangementFn != null && trailing < totalSize) {
            val extra = arrangementFn.invoke(totalSize - trailing, layoutDirection)
            for (index in outPositions.indices) {
                outPositions[index] += extra
            }
        }
    }

    override fun arrangeLtr(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedArrangement) return false
        // Spacing is compared with Dp.areEqual, and arrangementFn by its own equals.
        if (!Dp.areEqual(spacing, other.spacing)) return false
        if (absolute != other.absolute) return false
        if (arrangementFn != other.arrangementFn) return false
        return true
    }

    override fun hashCode(): Int {
        return HashCombiner.combine(spacing.hashCode() * 31, 31, absolute) + (arrangementFn?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val absoluteStr = if (absolute) "" else "Absolute"
        val builder = StringBuilder()
        builder.append(absoluteStr)
        builder.append("Arrangement#spacedAligned(")
        StringTemplateHelper.appendSpacing(spacing, builder, ", ")
        return builder.append(arrangementFn).append(')').toString()
    }
}
