/*
 * Singleton color set whose delegate starts as ColorDarkTokensImpl.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object ColorDarkTokens : BaseColorTokens(
    tokens = ColorDarkTokensImpl(),
)
