package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.graphics.Color
import se.lanvifen.target.presentation.base.ui.themes.material3.Black as black
import se.lanvifen.target.presentation.base.ui.themes.material3.Blue400 as blue400
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray500 as gray500
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray600 as gray600
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray700 as gray700
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray900 as gray900
import se.lanvifen.target.presentation.base.ui.themes.material3.Green400 as green400
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary400 as primary400
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary500 as primary500
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary600 as primary600
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary700 as primary700
import se.lanvifen.target.presentation.base.ui.themes.material3.Red300 as red300
import se.lanvifen.target.presentation.base.ui.themes.material3.White as white
import se.lanvifen.target.presentation.base.ui.themes.material3.Yellow as yellow

/**
 * Dark palette. Hex literals are ARGB, and a leading FF means fully opaque. Each getter builds its
 * Color on every access.
 */
internal class ColorDarkTokensImpl : ColorKeyTokens {
    override val accentBrand: Color get() = Color(0xFFFFED00)
    override val accentWhite: Color get() = white
    override val accentBlack: Color get() = black

    override val inversePrimary: Color get() = primary600
    override val onPrimary: Color get() = white
    override val primary: Color get() = primary700
    /**
     * Built from the primary property, not from primary700, so these follow any change to primary.
     * For example, primary008 is primary with RGB kept and alpha set to 0.08.
     */
    override val primary008: Color get() = primary.copy(alpha = 0.08f)
    override val primary012: Color get() = primary.copy(alpha = 0.12f)
    override val primary016: Color get() = primary.copy(alpha = 0.16f)

    override val inverseOnSurface: Color get() = black
    override val inverseOnSurface008: Color get() = inverseOnSurface.copy(alpha = 0.08f)
    override val inverseOnSurface012: Color get() = inverseOnSurface.copy(alpha = 0.12f)
    override val inverseOnSurface016: Color get() = inverseOnSurface.copy(alpha = 0.16f)
    override val inverseSurface: Color get() = white
    override val onSurface: Color get() = white
    override val onSurface008: Color get() = onSurface.copy(alpha = 0.08f)
    override val onSurface012: Color get() = onSurface.copy(alpha = 0.12f)
    override val onSurface016: Color get() = onSurface.copy(alpha = 0.16f)
    override val onSurfaceVariant: Color get() = white
    override val onSurfaceSubdued: Color get() = gray500
    override val outline: Color get() = gray600
    override val surface01: Color get() = Color(0xFF0A0A0A)
    override val surface02: Color get() = Color(0xFF121212)
    override val surface03: Color get() = Color(0xFF202020)
    /**
     * Linked to surface01, so it follows any edit there. surfaceVariant holds the same literal but
     * is not linked.
     */
    override val surfaceTertiary: Color get() = surface01
    override val surfaceVariant: Color get() = Color(0xFF0A0A0A)
    override val disabled: Color get() = gray900
    override val boostBar: Color get() = primary700
    override val dataBar: Color get() = green400
    override val fill: Color get() = Color(0xFF484848)
    override val fillVariant: Color get() = Color(0xFF262729)
    override val onDisabled: Color get() = gray700
    override val onFill: Color get() = gray700
    override val onMessageBanner: Color get() = black
    override val onMenu: Color get() = primary600
    /**
     * Built from primary600 directly, not from onMenu, so changing onMenu does not update this.
     */
    override val onMenu012: Color get() = primary600.copy(alpha = 0.12f)
    override val onSecondary: Color get() = primary500
    override val secondary: Color get() = white
    /**
     * Uses primary600 at 8% alpha, not badgeBoostOnSurface.
     */
    override val badgeBoostSurface get() = primary600.copy(alpha = 0.08f)
    override val badgeBoostOnSurface get() = primary400
    override val badgeSurface get() = Color(0xFF111E16)
    override val badgeOnSurface get() = green400
    override val dangerSubdued get() = Color(0xFF1E1111)
    /**
     * Same literal as badgeSurface, but the two are independent.
     */
    override val successSubdued get() = Color(0xFF111E16)
    override val warningSubdued get() = Color(0xFF1E1C11)
    override val infoSubdued get() = Color(0xFF11181E)
    override val danger get() = red300
    override val info get() = blue400
    override val messageBanner get() = yellow
    override val onNavigation: Color get() = primary500
    /**
     * Same base as onNavigation, at 60% alpha.
     */
    override val onNavigationActive get() = primary500.copy(alpha = 0.6f)
    override val onNavigationVariant: Color get() = primary500
    override val onNavigationVariantActive get() = primary500.copy(alpha = 0.6f)
    override val success get() = green400
    override val warning: Color get() = Color(0xFFE1A556)
    /**
     * The single positional argument of copy is alpha, so this is 0xFF2A2A2A at half opacity.
     */
    override val scrim get() = Color(0xFF2A2A2A).copy(0.50f)
}
