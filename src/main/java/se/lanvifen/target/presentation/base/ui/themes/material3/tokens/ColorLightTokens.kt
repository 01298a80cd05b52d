/*
 * Singleton color set whose delegate starts as ColorLightTokensImpl.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object ColorLightTokens : BaseColorTokens(
    tokens = ColorLightTokensImpl(),
)
