package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.graphics.Color
import se.lanvifen.target.presentation.base.ui.themes.material3.Black as black
import se.lanvifen.target.presentation.base.ui.themes.material3.Blue50 as blue50
import se.lanvifen.target.presentation.base.ui.themes.material3.Blue800 as blue800
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray200 as gray200
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray300 as gray300
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray400 as gray400
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray50 as gray50
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray500 as gray500
import se.lanvifen.target.presentation.base.ui.themes.material3.Gray700 as gray700
import se.lanvifen.target.presentation.base.ui.themes.material3.Green50 as green50
import se.lanvifen.target.presentation.base.ui.themes.material3.Green800 as green800
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary500 as primary500
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary600 as primary600
import se.lanvifen.target.presentation.base.ui.themes.material3.Primary700 as primary700
import se.lanvifen.target.presentation.base.ui.themes.material3.Red50 as red50
import se.lanvifen.target.presentation.base.ui.themes.material3.Red800 as red800
import se.lanvifen.target.presentation.base.ui.themes.material3.White as white
import se.lanvifen.target.presentation.base.ui.themes.material3.Yellow as yellow

/**
 * Every token is a getter, so it is recomputed on each read, and the alpha variants build a new
 * Color on every access instead of caching one.
 */
internal class ColorLightTokensImpl : ColorKeyTokens {

    override val accentBlack get() = black

    override val accentBrand get() = Color(0xFFFFED00)

    override val accentWhite get() = white

    override val badgeBoostOnSurface get() = primary700

    /**
     * Built from primary600 directly, not from primary, so it does not follow a change to primary.
     * At 0.08 alpha it is an 8% tint.
     */
    override val badgeBoostSurface get() = primary600.copy(alpha = 0.08f)

    override val badgeOnSurface get() = green800

    override val badgeSurface get() = green50

    override val boostBar get() = primary600

    override val danger get() = red800

    override val dangerSubdued get() = red50

    override val dataBar get() = green800

    override val disabled get() = gray300

    override val fill get() = Color(0xFFE6E6E6)

    override val fillVariant get() = Color(0xFFD6D6D6)

    override val info get() = blue800

    override val infoSubdued get() = blue50

    override val inverseOnSurface get() = white

    /**
     * Built from inverseOnSurface, so the 008/012/016 variants (0.08, 0.12 and 0.16 alpha) follow
     * any change to that token.
     */
    override val inverseOnSurface008 get() = inverseOnSurface.copy(alpha = .08f)

    override val inverseOnSurface012 get() = inverseOnSurface.copy(alpha = .12f)

    override val inverseOnSurface016 get() = inverseOnSurface.copy(alpha = .16f)

    override val inversePrimary get() = primary500

    override val inverseSurface get() = Color(0xFF0A0A0A)

    override val messageBanner get() = yellow

    override val onDisabled get() = gray500

    override val onFill get() = white

    override val onMenu get() = primary600

    override val onMenu012 get() = primary600.copy(alpha = .12f)

    override val onMessageBanner get() = black

    override val onNavigation get() = white

    override val onNavigationActive
        get() = white.copy(alpha = .6f)

    override val onNavigationVariant get() = primary600

    override val onNavigationVariantActive
        get() = primary600.copy(alpha = .6f)

    override val onPrimary get() = white

    override val onSecondary get() = primary600

    override val onSurface get() = black

    /**
     * These follow onSurface, so changing that one line changes all three tints.
     */
    override val onSurface008 get() = onSurface.copy(alpha = .08f)

    override val onSurface012 get() = onSurface.copy(alpha = .12f)

    override val onSurface016 get() = onSurface.copy(alpha = .16f)

    override val onSurfaceSubdued get() = gray700

    override val onSurfaceVariant get() = white

    override val outline get() = gray400

    override val primary get() = primary600

    /**
     * These follow primary, unlike onMenu012 and badgeBoostSurface, which stay tied to primary600.
     */
    override val primary008 get() = primary.copy(alpha = .08f)

    override val primary012 get() = primary.copy(alpha = .12f)

    override val primary016 get() = primary.copy(alpha = .16f)

    /**
     * Alpha 0.5 on an opaque base, so half of the content behind the scrim still shows through.
     */
    override val scrim get() = Color(0xFF2A2A2A).copy(alpha = .5f)

    override val secondary get() = white

    override val success get() = green800

    override val successSubdued get() = green50

    override val surface01 get() = gray200

    override val surface02 get() = gray50

    override val surface03 get() = white

    /**
     * Aliases surface01, so it follows that token and has no value of its own.
     */
    override val surfaceTertiary get() = surface01

    override val surfaceVariant get() = primary600

    override val warning get() = Color(0xFFD66D00)

    override val warningSubdued get() = Color(0xFFFFF2E0)
}
