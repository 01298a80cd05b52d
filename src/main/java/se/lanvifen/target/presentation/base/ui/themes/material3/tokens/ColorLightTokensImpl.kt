/*
 * Supplies the light palette as a ColorKeyTokens implementation. Every property is a getter that
 * returns one of three things: a named palette constant, a literal ARGB color, or an alpha-reduced
 * copy of another color. The getters are re-evaluated on each read, so variants such as
 * onSurface008 always reflect the current base token defined here. Some translucent variants
 * bypass their role token and copy Primary600 directly. Changing primary therefore does not move
 * those variants.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.graphics.Color
import se.lanvifen.target.presentation.base.ui.themes.material3.Black
import se.lanvifen.target.presentation.base.ui.themes.material3.Blue50
import se.lanvifen.target.presentation.base.ui.themes.material3.Blue800
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray200
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray300
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray400
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray50
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray500
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray700
import se.lanvifen.target.presentation.base.ui.themes.material3.Green50
import se.lanvifen.target.presentation.base.ui.themes.material3.Green800
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary500
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary600
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary700
import se.lanvifen.target.presentation.base.ui.themes.material3.Red50
import se.lanvifen.target.presentation.base.ui.themes.material3.Red800
import se.lanvifen.target.presentation.base.ui.themes.material3.White
import se.lanvifen.target.presentation.base.ui.themes.material3.Yellow

internal class ColorLightTokensImpl : ColorKeyTokens {

    override val accentBlack get() = Black

    /**
     * A literal opaque color rather than an imported palette constant; the leading FF byte is full
     * alpha.
     */
    override val accentBrand get() = Color(0xFFFFED00)

    override val accentWhite get() = White

    override val badgeBoostOnSurface get() = Primary700

    /**
     * Built from Primary600 directly, not from primary, so it does not follow a change to primary.
     * At 0.08 alpha it is an 8% tint.
     */
    override val badgeBoostSurface get() = Primary600.copy(alpha = 0.08f)

    override val badgeOnSurface get() = Green800

    override val badgeSurface get() = Green50

    override val boostBar get() = Primary600

    override val danger get() = Red800

    override val dangerSubdued get() = Red50

    override val dataBar get() = Green800

    override val disabled get() = Gray300

    /**
     * fill and fillVariant are literal opaque grays, not palette constants, so they do not follow
     * edits to the Gray scale.
     */
    override val fill get() = Color(0xFFE6E6E6)

    override val fillVariant get() = Color(0xFFD6D6D6)

    override val info get() = Blue800

    override val infoSubdued get() = Blue50

    override val inverseOnSurface get() = White

    /**
     * Derived from inverseOnSurface, which is White, so this is white at 8% opacity; the 012 and
     * 016 variants below give 12% and 16%.
     */
    override val inverseOnSurface008 get() = inverseOnSurface.copy(alpha = .08f)

    override val inverseOnSurface012 get() = inverseOnSurface.copy(alpha = .12f)

    override val inverseOnSurface016 get() = inverseOnSurface.copy(alpha = .16f)

    override val inversePrimary get() = Primary500

    override val inverseSurface get() = Color(0xFF0A0A0A)

    override val messageBanner get() = Yellow

    override val onDisabled get() = Gray500

    override val onFill get() = White

    override val onMenu get() = Primary600

    /**
     * Copies Primary600 rather than onMenu, so it stays in step with onMenu only while onMenu is
     * itself Primary600.
     */
    override val onMenu012 get() = Primary600.copy(alpha = .12f)

    override val onMessageBanner get() = Black

    override val onNavigation get() = White

    /**
     * White at 60% alpha, so the active state is dimmer than onNavigation's full White.
     */
    override val onNavigationActive
        get() = White.copy(alpha = .6f)

    override val onNavigationVariant get() = Primary600

    override val onNavigationVariantActive
        get() = Primary600.copy(alpha = .6f)

    override val onPrimary get() = White

    override val onSecondary get() = Primary600

    override val onSurface get() = Black

    /**
     * onSurface is Black, so these three give black overlays at 8%, 12% and 16% opacity.
     */
    override val onSurface008 get() = onSurface.copy(alpha = .08f)

    override val onSurface012 get() = onSurface.copy(alpha = .12f)

    override val onSurface016 get() = onSurface.copy(alpha = .16f)

    override val onSurfaceSubdued get() = Gray700

    /**
     * White is used because the matching surfaceVariant is Primary600; toColorScheme passes the
     * two together.
     */
    override val onSurfaceVariant get() = White

    override val outline get() = Gray400

    override val primary get() = Primary600

    /**
     * These follow primary, unlike onMenu012 and badgeBoostSurface, which stay tied to Primary600.
     */
    override val primary008 get() = primary.copy(alpha = .08f)

    override val primary012 get() = primary.copy(alpha = .12f)

    override val primary016 get() = primary.copy(alpha = .16f)

    /**
     * copy replaces the literal's full alpha with 0.5, making the scrim half-transparent.
     */
    override val scrim get() = Color(0xFF2A2A2A).copy(alpha = .5f)

    override val secondary get() = White

    override val success get() = Green800

    override val successSubdued get() = Green50

    override val surface01 get() = Gray200

    override val surface02 get() = Gray50

    override val surface03 get() = White

    /**
     * Reads surface01 instead of naming Gray200, so it follows any change to surface01.
     */
    override val surfaceTertiary get() = surface01

    override val surfaceVariant get() = Primary600

    /**
     * warning and warningSubdued are literal colors, unlike danger, info and success, which come
     * from palette constants.
     */
    override val warning get() = Color(0xFFD66D00)

    override val warningSubdued get() = Color(0xFFFFF2E0)
}
