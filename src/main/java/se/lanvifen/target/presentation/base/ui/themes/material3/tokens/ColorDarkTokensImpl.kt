/*
 * Supplies the dark color values behind ColorDarkTokens, mostly by mapping each role to a named
 * palette constant or a hex literal. Every property is a getter, so values are built on each read
 * rather than stored. Derived colors such as the alpha variants therefore stay in step with the
 * properties they read. The class is internal, so outside this module it is reached only through
 * BaseColorTokens.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.graphics.Color
import se.lanvifen.target.presentation.base.ui.themes.material3.Black
import se.lanvifen.target.presentation.base.ui.themes.material3.Blue400
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray500
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray600
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray700
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray900
import se.lanvifen.target.presentation.base.ui.themes.material3.Green400
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary400
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary500
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary600
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary700
import se.lanvifen.target.presentation.base.ui.themes.material3.Red300
import se.lanvifen.target.presentation.base.ui.themes.material3.White
import se.lanvifen.target.presentation.base.ui.themes.material3.Yellow

internal class ColorDarkTokensImpl : ColorKeyTokens {
    /**
     * Hex literals are ARGB, with the leading FF byte meaning full opacity.
     */
    override val accentBrand: Color get() = Color(0xFFFFED00)
    override val accentWhite: Color get() = White
    override val accentBlack: Color get() = Black

    override val inversePrimary: Color get() = Primary600
    override val onPrimary: Color get() = White
    override val primary: Color get() = Primary700
    /**
     * Built from the primary property, not from Primary700, so these follow any change to primary.
     * For example, primary008 is primary with RGB kept and alpha set to 0.08.
     */
    override val primary008: Color get() = primary.copy(alpha = 0.08f)
    override val primary012: Color get() = primary.copy(alpha = 0.12f)
    override val primary016: Color get() = primary.copy(alpha = 0.16f)

    override val inverseOnSurface: Color get() = Black
    /**
     * Derived from inverseOnSurface, so with Black as the base these are black at 0.08, 0.12 and
     * 0.16 alpha.
     */
    override val inverseOnSurface008: Color get() = inverseOnSurface.copy(alpha = 0.08f)
    override val inverseOnSurface012: Color get() = inverseOnSurface.copy(alpha = 0.12f)
    override val inverseOnSurface016: Color get() = inverseOnSurface.copy(alpha = 0.16f)
    override val inverseSurface: Color get() = White
    override val onSurface: Color get() = White
    /**
     * onSurface is White here, so these give white at 0.08, 0.12 and 0.16 alpha.
     */
    override val onSurface008: Color get() = onSurface.copy(alpha = 0.08f)
    override val onSurface012: Color get() = onSurface.copy(alpha = 0.12f)
    override val onSurface016: Color get() = onSurface.copy(alpha = 0.16f)
    override val onSurfaceVariant: Color get() = White
    override val onSurfaceSubdued: Color get() = Gray500
    override val outline: Color get() = Gray600
    override val surface01: Color get() = Color(0xFF0A0A0A)
    override val surface02: Color get() = Color(0xFF121212)
    override val surface03: Color get() = Color(0xFF202020)
    /**
     * Reads surface01, so it tracks that property; surfaceVariant below repeats the same literal
     * instead and would not follow a change to surface01.
     */
    override val surfaceTertiary: Color get() = surface01
    override val surfaceVariant: Color get() = Color(0xFF0A0A0A)
    override val disabled: Color get() = Gray900
    /**
     * Uses Primary700 directly rather than primary, so it stays the same if primary is changed.
     */
    override val boostBar: Color get() = Primary700
    override val dataBar: Color get() = Green400
    override val fill: Color get() = Color(0xFF484848)
    override val fillVariant: Color get() = Color(0xFF262729)
    override val onDisabled: Color get() = Gray700
    override val onFill: Color get() = Gray700
    override val onMessageBanner: Color get() = Black
    override val onMenu: Color get() = Primary600
    /**
     * Built from Primary600 directly, not from onMenu, so changing onMenu does not update this.
     */
    override val onMenu012: Color get() = Primary600.copy(alpha = 0.12f)
    override val onSecondary: Color get() = Primary500
    override val secondary: Color get() = White
    /**
     * Uses Primary600 at 8% alpha, not badgeBoostOnSurface.
     */
    override val badgeBoostSurface get() = Primary600.copy(alpha = 0.08f)
    /**
     * From here some properties omit the Color type and rely on inference from the getter; the
     * inferred type still has to match the interface.
     */
    override val badgeBoostOnSurface get() = Primary400
    override val badgeSurface get() = Color(0xFF111E16)
    override val badgeOnSurface get() = Green400
    override val dangerSubdued get() = Color(0xFF1E1111)
    override val successSubdued get() = Color(0xFF111E16)
    override val warningSubdued get() = Color(0xFF1E1C11)
    override val infoSubdued get() = Color(0xFF11181E)
    override val danger get() = Red300
    override val info get() = Blue400
    override val messageBanner get() = Yellow
    override val onNavigation: Color get() = Primary500
    /**
     * The active state is Primary500 at 0.6 alpha, while the inactive onNavigation is Primary500
     * unchanged; the Variant pair follows the same pattern.
     */
    override val onNavigationActive get() = Primary500.copy(alpha = 0.6f)
    override val onNavigationVariant: Color get() = Primary500
    override val onNavigationVariantActive get() = Primary500.copy(alpha = 0.6f)
    override val success get() = Green400
    override val warning: Color get() = Color(0xFFE1A556)
    /**
     * copy(0.50f) sets the first parameter, alpha, so scrim is that color at half opacity and the
     * literal's own FF alpha is replaced.
     */
    override val scrim get() = Color(0xFF2A2A2A).copy(0.50f)
}
