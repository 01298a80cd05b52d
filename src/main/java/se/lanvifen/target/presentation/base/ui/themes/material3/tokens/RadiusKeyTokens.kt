/*
 * Declares the three named corner radii that a radius token set must provide.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

interface RadiusKeyTokens {
    val android: RadiusToken
    val button: RadiusToken
    val IOS: RadiusToken
}
