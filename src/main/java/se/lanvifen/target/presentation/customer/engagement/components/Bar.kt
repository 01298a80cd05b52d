/*
 * Sealed set of bar variants: six carry a single Float percentage and differ only by type, while
 * Stack holds used and total integer counts.
 */
package se.lanvifen.target.presentation.customer.engagement.components

sealed class Bar {
    data class PrimaryPercentage(val percentage: Float) : Bar()
    data class DataPercentage(val percentage: Float) : Bar()
    data class GreenPercentage(val percentage: Float) : Bar()
    data class BluePercentage(val percentage: Float) : Bar()
    data class DisabledPercentage(val percentage: Float) : Bar()
    data class BoostPercentage(val percentage: Float) : Bar()
    data class Stack(val used: Int, val total: Int) : Bar()
}
