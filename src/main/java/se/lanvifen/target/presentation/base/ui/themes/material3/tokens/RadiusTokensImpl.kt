/*
 * Default radius mapping installed by RadiusTokens: android and button share RADIUS_MD, while IOS
 * uses RADIUS_LG.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

internal class RadiusTokensImpl: RadiusKeyTokens {
    override val android: RadiusToken
        get() = RadiusToken.RADIUS_MD
    override val button: RadiusToken
        get() = RadiusToken.RADIUS_MD
    override val IOS: RadiusToken
        get() = RadiusToken.RADIUS_LG
}
