/*
 * Forwards every color of the ColorKeyTokens contract to a swappable delegate, so one object can
 * present either set of color values. Each property is a getter that reads tokens on every access
 * and caches nothing. Replacing tokens therefore changes all colors at once for later reads. The
 * delegate defaults to ColorLightTokensImpl when none is passed, and ColorDarkTokens and
 * ColorLightTokens are singletons built on this class with a fixed starting delegate.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.graphics.Color

/**
 * Open so singleton objects can extend it with their own starting delegate; the constructor
 * parameter only seeds the mutable tokens property below.
 */
open class BaseColorTokens constructor(
    tokens: ColorKeyTokens = ColorLightTokensImpl(),
) : ColorKeyTokens {

    /**
     * Public and mutable, and each singleton object has one shared instance, so a replacement is
     * seen by every user of that object. It is a plain var, not Compose state, so nothing is
     * notified and code sees new colors only on its next read. Example: after
     * ColorLightTokens.tokens = ColorDarkTokensImpl(), ColorLightTokens.primary returns
     * Primary700.
     */
    var tokens: ColorKeyTokens = tokens

    /**
     * Each getter returns the delegate's value unchanged; nothing is computed here.
     */
    override val accentBrand: Color get() = tokens.accentBrand
    override val accentWhite: Color get() = tokens.accentWhite
    override val accentBlack: Color get() = tokens.accentBlack

    override val inversePrimary: Color get() = tokens.inversePrimary
    override val onPrimary: Color get() = tokens.onPrimary
    override val primary: Color get() = tokens.primary
    /**
     * The alpha variants are forwarded too, not derived from primary here, so a subclass
     * overriding primary leaves primary008 to primary016 unchanged.
     */
    override val primary008: Color get() = tokens.primary008
    override val primary012: Color get() = tokens.primary012
    override val primary016: Color get() = tokens.primary016

    override val inverseOnSurface: Color get() = tokens.inverseOnSurface
    override val inverseOnSurface008: Color get() = tokens.inverseOnSurface008
    override val inverseOnSurface012: Color get() = tokens.inverseOnSurface012
    override val inverseOnSurface016: Color get() = tokens.inverseOnSurface016
    override val inverseSurface: Color get() = tokens.inverseSurface
    override val onSurface: Color get() = tokens.onSurface
    override val onSurface008: Color get() = tokens.onSurface008
    override val onSurface012: Color get() = tokens.onSurface012
    override val onSurface016: Color get() = tokens.onSurface016
    override val onSurfaceVariant: Color get() = tokens.onSurfaceVariant
    override val onSurfaceSubdued: Color get() = tokens.onSurfaceSubdued
    override val outline: Color get() = tokens.outline
    override val surface01: Color get() = tokens.surface01
    override val surface02: Color get() = tokens.surface02
    override val surface03: Color get() = tokens.surface03
    override val surfaceTertiary: Color get() = tokens.surfaceTertiary
    override val surfaceVariant: Color get() = tokens.surfaceVariant
    override val disabled: Color get() = tokens.disabled
    override val boostBar: Color get() = tokens.boostBar
    override val dataBar: Color get() = tokens.dataBar
    override val fill: Color get() = tokens.fill
    override val fillVariant: Color get() = tokens.fillVariant
    override val onDisabled: Color get() = tokens.onDisabled
    override val onFill: Color get() = tokens.onFill
    override val onMessageBanner: Color get() = tokens.onMessageBanner
    override val onMenu: Color get() = tokens.onMenu
    override val onMenu012: Color get() = tokens.onMenu012
    override val onSecondary: Color get() = tokens.onSecondary
    override val secondary: Color get() = tokens.secondary
    override val badgeBoostSurface: Color get() = tokens.badgeBoostSurface
    override val badgeBoostOnSurface: Color get() = tokens.badgeBoostOnSurface
    override val badgeSurface: Color get() = tokens.badgeSurface
    override val badgeOnSurface: Color get() = tokens.badgeOnSurface
    override val dangerSubdued: Color get() = tokens.dangerSubdued
    override val successSubdued: Color get() = tokens.successSubdued
    override val warningSubdued: Color get() = tokens.warningSubdued
    override val infoSubdued: Color get() = tokens.infoSubdued
    override val danger: Color get() = tokens.danger
    override val info: Color get() = tokens.info
    override val messageBanner: Color get() = tokens.messageBanner
    override val onNavigation: Color get() = tokens.onNavigation
    override val onNavigationActive: Color get() = tokens.onNavigationActive
    override val onNavigationVariant: Color get() = tokens.onNavigationVariant
    override val onNavigationVariantActive: Color get() = tokens.onNavigationVariantActive
    override val success: Color get() = tokens.success
    override val warning: Color get() = tokens.warning
    override val scrim: Color get() = tokens.scrim
}
