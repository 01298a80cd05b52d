/*
 * A single shared instance, so its light and dark sets are global.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object WidgetColorTokens: WidgetBaseColorTokens()
