/*
 * Exposes the thirteen spacing keys by forwarding each one to SpacingTokens, which in turn
 * forwards to its replaceable tokens field.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object Spacing: SpacingKeyTokens {

    /**
     * Private and read-only, so these values can change only through SpacingTokens.tokens; md, for
     * example, follows it from SPACING_1_5 (12 dp) to whatever replaces it.
     */
    private val tokens: SpacingKeyTokens get() = SpacingTokens
    override val xxs: SpacingToken
        get() = tokens.xxs
    override val xs: SpacingToken
        get() = tokens.xs
    override val sm: SpacingToken
        get() = tokens.sm
    override val md: SpacingToken
        get() = tokens.md
    override val lg: SpacingToken
        get() = tokens.lg
    override val xl: SpacingToken
        get() = tokens.xl
    override val xxl: SpacingToken
        get() = tokens.xxl
    override val cards: SpacingToken
        get() = tokens.cards
    override val betweenCards: SpacingToken
        get() = tokens.betweenCards
    override val sideToSide: SpacingToken
        get() = tokens.sideToSide
    override val betweenSections: SpacingToken
        get() = tokens.betweenSections
    override val pageTopBottom: SpacingToken
        get() = tokens.pageTopBottom
    override val none: SpacingToken
        get() = tokens.none
}
