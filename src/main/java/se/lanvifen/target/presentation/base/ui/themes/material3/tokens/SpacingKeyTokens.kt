/*
 * Contract for spacing values: seven size steps from xxs to xxl, five layout roles, and none, each
 * naming a SpacingToken.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

interface SpacingKeyTokens {
    val xxs: SpacingToken
    val xs: SpacingToken
    val sm: SpacingToken
    val md: SpacingToken
    val lg: SpacingToken
    val xl: SpacingToken
    val xxl: SpacingToken
    val cards: SpacingToken
    val betweenCards: SpacingToken
    val sideToSide: SpacingToken
    val betweenSections: SpacingToken
    val pageTopBottom: SpacingToken
    val none: SpacingToken
}
