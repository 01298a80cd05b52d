/*
 * Declares the full list of named colors a theme must supply, as read-only properties with no
 * defaults. Every implementation, such as ColorDarkTokensImpl and the BaseColorTokens forwarder,
 * must therefore provide each one. BaseColorTokens both implements this interface and holds an
 * instance of it, which lets whole color sets be swapped behind a single reference.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.graphics.Color

interface ColorKeyTokens {

    val accentBrand: Color
    val accentWhite: Color
    val accentBlack: Color

    val inversePrimary: Color
    val onPrimary: Color
    val primary: Color
    /**
     * In ColorDarkTokensImpl, names ending 008, 012 and 016 are the base color at alpha 0.08, 0.12
     * and 0.16; the interface itself does not enforce this.
     */
    val primary008: Color
    val primary012: Color
    val primary016: Color

    val inverseOnSurface: Color
    val inverseOnSurface008: Color
    val inverseOnSurface012: Color
    val inverseOnSurface016: Color
    val inverseSurface: Color
    val onSurface: Color
    val onSurface008: Color
    val onSurface012: Color
    val onSurface016: Color
    val onSurfaceVariant: Color
    val onSurfaceSubdued: Color
    val outline: Color
    val surface01: Color
    val surface02: Color
    val surface03: Color
    val surfaceTertiary: Color
    val surfaceVariant: Color
    val disabled: Color
    val boostBar: Color
    val dataBar: Color
    val fill: Color
    val fillVariant: Color

    val onDisabled: Color
    val onFill: Color
    val onMessageBanner: Color
    val onMenu: Color
    val onMenu012: Color
    val onSecondary: Color
    val secondary: Color

    val badgeBoostSurface: Color
    val badgeBoostOnSurface: Color
    val badgeSurface: Color
    val badgeOnSurface: Color

    val dangerSubdued: Color
    val successSubdued: Color
    val warningSubdued: Color
    val infoSubdued: Color
    val danger: Color
    val info: Color
    val messageBanner: Color
    val onNavigation: Color
    val onNavigationActive: Color
    val onNavigationVariant: Color
    val onNavigationVariantActive: Color
    val success: Color
    val warning: Color
    val scrim: Color
}
