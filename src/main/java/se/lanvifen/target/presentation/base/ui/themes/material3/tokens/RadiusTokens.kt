/*
 * Forwards the button, android and IOS radii to tokens, reading it anew on each access.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object RadiusTokens: RadiusKeyTokens {
    /**
     * Reassignable; later reads see the replacement.
     */
    var tokens: RadiusKeyTokens = RadiusTokensImpl()
    override val button: RadiusToken
        get() = tokens.button
    override val android: RadiusToken
        get() = tokens.android
    override val IOS: RadiusToken
        get() = tokens.IOS
}
