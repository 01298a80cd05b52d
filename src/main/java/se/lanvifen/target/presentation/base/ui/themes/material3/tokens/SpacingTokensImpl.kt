/*
 * Default spacing mapping: the seven size steps climb from SPACING_0_25 (2 dp) to SPACING_4 (32
 * dp), leaving SPACING_2_5 and SPACING_5 unused here, while the layout roles reuse those steps.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

internal class SpacingTokensImpl: SpacingKeyTokens {
    override val xxs: SpacingToken
        get() = SpacingToken.SPACING_0_25
    override val xs: SpacingToken
        get() = SpacingToken.SPACING_0_5
    override val sm: SpacingToken
        get() = SpacingToken.SPACING_1
    override val md: SpacingToken
        get() = SpacingToken.SPACING_1_5
    override val lg: SpacingToken
        get() = SpacingToken.SPACING_2
    override val xl: SpacingToken
        get() = SpacingToken.SPACING_3
    override val xxl: SpacingToken
        get() = SpacingToken.SPACING_4
    /**
     * cards and sideToSide equal lg (16 dp), while betweenCards equals md (12 dp).
     */
    override val cards: SpacingToken
        get() = SpacingToken.SPACING_2
    override val betweenCards: SpacingToken
        get() = SpacingToken.SPACING_1_5
    override val sideToSide: SpacingToken
        get() = SpacingToken.SPACING_2
    /**
     * betweenSections and pageTopBottom both match xl, 24 dp.
     */
    override val betweenSections: SpacingToken
        get() = SpacingToken.SPACING_3
    override val pageTopBottom: SpacingToken
        get() = SpacingToken.SPACING_3
    override val none: SpacingToken
        get() = SpacingToken.SPACING_NONE
}
