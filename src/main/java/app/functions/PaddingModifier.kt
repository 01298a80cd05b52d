/*
 * Wraps incoming padding so that the stored LayoutModifier's padding, converted by
 * PaddingValuesImpl, is layered with it in a PaddingWrapper.
 */
package app.functions

class PaddingModifier(
    val paddingValues: LayoutModifier
) : ModifierBase() {
    /**
     * The parameter shadows the property, so this.paddingValues is needed to reach the stored
     * LayoutModifier.
     */
    override fun wrap(paddingValues: PaddingValues): PaddingValues = PaddingWrapper(
            PaddingValuesImpl(this.paddingValues),
            paddingValues
    )

    /**
     * Equality and hash depend only on the stored LayoutModifier, so equal wrappers compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingModifier) return false
        return other.paddingValues == this.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }
}
