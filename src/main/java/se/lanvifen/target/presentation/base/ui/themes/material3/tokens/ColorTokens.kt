/*
 * One shared token instance built on BaseColorTokens, read by the ColorScheme extensions.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

object ColorTokens : BaseColorTokens()
