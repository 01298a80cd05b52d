/*
 * Forwards every RadiusKeyTokens property to RadiusTokens via Kotlin interface delegation.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object Radius : RadiusKeyTokens by RadiusTokens
