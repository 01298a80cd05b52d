/*
 * Acts as the switchable source of spacing: each getter reads the current tokens implementation on
 * access, so replacing it changes all thirteen keys at once, both for direct readers and for
 * Spacing.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object SpacingTokens: SpacingKeyTokens {
    /**
     * Starts as SpacingTokensImpl; any assignment is seen by the next read, and earlier readers
     * get no notification.
     */
    var tokens: SpacingKeyTokens = SpacingTokensImpl()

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
