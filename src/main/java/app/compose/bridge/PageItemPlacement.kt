/*
 * Places three children in a bar of height containerSize: the first centred vertically at
 * offsetStart, the second between it and the third, and the third with its right edge spacing
 * pixels short of the maximum width. The second child's x is kept at least spacingPx and clear of
 * the third child, and its y follows the arrangement's vertical rule.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

class PageItemPlacement(
    @JvmField val placeable: Placeable,
    @JvmField val offsetStart: Int,
    @JvmField val containerSize: Int,
    @JvmField val secondPlaceable: Placeable,
    @JvmField val thirdPlaceable: Placeable,
    @JvmField val constraints: Long,
    @JvmField val spacing: Int,
    @JvmField val density: MeasureScope,
    @JvmField val arrangement: TitleArrangement,
    @JvmField val minOffset: Int,
    @JvmField val maxSize: Int
) : Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(receiver: Placeable.PlacementScope) {
        with(receiver) {
            val centeredOffsetY = (containerSize - placeable.height) / 2
            placeable.placeRelative(offsetStart, centeredOffsetY)
            val startSpacingPx = TitleInset
            // spacingPx is the larger of TitleInset in pixels and the first child's width, and is
            // the smallest start allowed for the second child below.
            val spacingPx = java.lang.Math.max(density.roundToPx(startSpacingPx), placeable.width)
            val thirdWidth = thirdPlaceable.width
            val secondWidth = secondPlaceable.width
            val availableWidth = Constraints(constraints).maxWidth
            val direction = LayoutDirection.Ltr
            val resolvedDirection = LayoutDirection.Ltr

            var startOffset = java.lang.Math.round((1 + -1.0f) * ((availableWidth - secondWidth) / 2.0f))
            // Too far left: the start moves to spacingPx plus offsetStart. Overlapping the third
            // child: the start moves left until the second child's right edge meets the third
            // child's left edge, then offsetStart is added.
            if (startOffset < spacingPx) {
                val correction = spacingPx - startOffset
                startOffset += correction + offsetStart
            } else if (startOffset + secondPlaceable.width > Constraints(constraints).maxWidth - thirdWidth) {
                val correction = (Constraints(constraints).maxWidth - thirdWidth) - (startOffset + secondPlaceable.width)
                startOffset += correction + offsetStart
            }

            var verticalOffset = 0
            val verticalArrangement = arrangement.verticalArrangement
            if (verticalArrangement == Arrangement.Center) {
                verticalOffset = (containerSize - secondPlaceable.height) / 2
            } else if (verticalArrangement == Arrangement.Bottom) {
                val bottomPadding = arrangement.bottomPadding
                if (bottomPadding == 0) {
                    verticalOffset = containerSize - secondPlaceable.height
                } else {
                    // Example: containerSize 56, height 20, minOffset 10 and bottomPadding 16 give
                    // baseMargin 6. With maxSize 24, 6 + 20 exceeds it by 2, so the margin becomes
                    // 4 and y = 56 - 20 - 4 = 32. A negative margin is clamped to 0.
                    val baseMargin = bottomPadding - (secondPlaceable.height - minOffset)
                    verticalOffset = containerSize - secondPlaceable.height - java.lang.Math.max(0, if (baseMargin + secondPlaceable.height > maxSize) baseMargin - ((baseMargin + secondPlaceable.height) - maxSize) else baseMargin)
                }
            }

            secondPlaceable.placeRelative(startOffset, verticalOffset)

            // The spacing parameter only insets the third child.
            val endOffset = Constraints(constraints).maxWidth - thirdPlaceable.width - spacing
            thirdPlaceable.placeRelative(endOffset, (containerSize - thirdPlaceable.height) / 2)
        }
    }

}
