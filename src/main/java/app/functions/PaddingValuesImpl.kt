/*
 * Adapts a LayoutModifier's dp padding to pixel padding. Each side is read from the modifier and
 * rounded with the given Density. Left and right also take the layout direction.
 */
package app.functions

import unit.Density
import unit.Dp
import unit.LayoutDirection

class PaddingValuesImpl(
    val paddingValues: LayoutModifier
) : PaddingValues {

    /**
     * Rounds through density.roundToPx, so results are whole pixels.
     */
    override fun calculateTopPadding(density: Density): Int {
        return density.roundToPx(paddingValues.calculateTopPadding())
    }

    override fun calculateRightPadding(density: Density, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(paddingValues.calculateRightPadding(layoutDirection))
    }

    override fun calculateBottomPadding(density: Density): Int {
        return density.roundToPx(paddingValues.calculateBottomPadding())
    }

    override fun calculateLeftPadding(density: Density, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(paddingValues.calculateLeftPadding(layoutDirection))
    }

    /**
     * Two instances are equal when they wrap equal modifiers, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesImpl) return false

        return other.paddingValues == this.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }

    override fun toString(): String {
        // Sides are always read with Ltr, so the text does not reflect an Rtl layout.
        var layoutDirection = LayoutDirection.Ltr
        return "PaddingValues(" +
                "${Dp.toString(paddingValues.calculateLeftPadding(layoutDirection))}, " +
                "${Dp.toString(paddingValues.calculateBottomPadding())}, " +
                "${Dp.toString(paddingValues.calculateRightPadding(layoutDirection))}, " +
                "${Dp.toString(paddingValues.calculateTopPadding())}" +
                ")"
    }
}
