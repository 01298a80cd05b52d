/*
 * Adds reassignable light and dark color key sets on top of BaseColorTokens.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

open class WidgetBaseColorTokens: BaseColorTokens() {
    var lightTokens: ColorKeyTokens = ColorLightTokensImpl()
    var darkTokens: ColorKeyTokens = ColorDarkTokensImpl()
}
