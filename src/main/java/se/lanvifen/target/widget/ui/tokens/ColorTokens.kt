package se.lanvifen.target.widget.ui.tokens

import androidx.glance.color.ColorProviders as ColorSet
import androidx.glance.color.DayNightColorProvider as DayNightColor
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.WidgetColorTokens
import androidx.glance.unit.ColorProvider as ThemeColor

/**
 * Every getter here passes the light token first and the dark token second to DayNightColor, so a
 * new entry must keep that order or its day and night colors swap. Both halves must also name the
 * same token: pairing lightTokens.danger with darkTokens.dangerSubdued would still compile but mix
 * two different roles.
 */
internal val ColorSet.accentBlack: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.accentBlack,
    tokens.darkTokens.accentBlack
) }

/**
 * The ColorSet receiver is never read inside these getters, so every ColorSet instance returns the
 * same pair. The receiver only decides where the names can be called from, and internal limits
 * them to this module.
 */
internal val ColorSet.accentBrand: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.accentBrand,
    tokens.darkTokens.accentBrand
)}

/**
 * Each read calls the DayNightColor constructor again; nothing in this file caches the result, so
 * callers that need one shared instance must hold on to it themselves.
 */
internal val ColorSet.accentWhite: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.accentWhite,
    tokens.darkTokens.accentWhite
)}

internal val ColorSet.danger: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.danger,
    tokens.darkTokens.danger
)}

internal val ColorSet.dangerSubdued: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.dangerSubdued,
    tokens.darkTokens.dangerSubdued
)}

internal val ColorSet.disabled: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.disabled,
    tokens.darkTokens.disabled
)}

internal val ColorSet.fill: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.fill,
    tokens.darkTokens.fill
)}

internal val ColorSet.fillVariant: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.fillVariant,
    tokens.darkTokens.fillVariant
)}

internal val ColorSet.info: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.info,
    tokens.darkTokens.info
)}

internal val ColorSet.infoSubdued: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.infoSubdued,
    tokens.darkTokens.infoSubdued
)}

/**
 * Suffixed tokens such as inverseOnSurface008, onSurface012 and primary016 are read as separate
 * tokens from each theme. Nothing here computes them from a base color, so each suffix must exist
 * in both lightTokens and darkTokens.
 */
internal val ColorSet.inverseOnSurface008: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.inverseOnSurface008,
    tokens.darkTokens.inverseOnSurface008
)}

internal val ColorSet.inverseOnSurface012: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.inverseOnSurface012,
    tokens.darkTokens.inverseOnSurface012
)}

internal val ColorSet.inverseOnSurface016: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.inverseOnSurface016,
    tokens.darkTokens.inverseOnSurface016
)}

internal val ColorSet.messageBanner: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.messageBanner,
    tokens.darkTokens.messageBanner
)}

internal val ColorSet.onDisabled: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onDisabled,
    tokens.darkTokens.onDisabled
)}

internal val ColorSet.onFill: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onFill,
    tokens.darkTokens.onFill
)}

internal val ColorSet.onMenu: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onMenu,
    tokens.darkTokens.onMenu
)}

internal val ColorSet.onMenu012: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onMenu012,
    tokens.darkTokens.onMenu012
)}

internal val ColorSet.onMessageBanner: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onMessageBanner,
    tokens.darkTokens.onMessageBanner
)}

internal val ColorSet.onNavigation: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onNavigation,
    tokens.darkTokens.onNavigation
)}

internal val ColorSet.onNavigationActive: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onNavigationActive,
    tokens.darkTokens.onNavigationActive
)}

internal val ColorSet.onNavigationVariant: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onNavigationVariant,
    tokens.darkTokens.onNavigationVariant
)}

internal val ColorSet.onNavigationVariantActive: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onNavigationVariantActive,
    tokens.darkTokens.onNavigationVariantActive
)}

/**
 * The onSurface suffixed entries follow the same light-then-dark pairing as the rest of the file,
 * with no extra handling.
 */
internal val ColorSet.onSurface008: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onSurface008,
    tokens.darkTokens.onSurface008
)}

internal val ColorSet.onSurface012: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onSurface012,
    tokens.darkTokens.onSurface012
)}
internal val ColorSet.onSurface016: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onSurface016,
    tokens.darkTokens.onSurface016
)}
internal val ColorSet.onSurfaceSubdued: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.onSurfaceSubdued,
    tokens.darkTokens.onSurfaceSubdued
)}
internal val ColorSet.primary008: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.primary008,
    tokens.darkTokens.primary008
)}
internal val ColorSet.primary012: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.primary012,
    tokens.darkTokens.primary012
)}
internal val ColorSet.primary016: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.primary016,
    tokens.darkTokens.primary016
)}
internal val ColorSet.success: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.success,
    tokens.darkTokens.success
)}
internal val ColorSet.successSubdued: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.successSubdued,
    tokens.darkTokens.successSubdued
)}
/**
 * surface01 to surface03 map one-to-one onto tokens with the same names, so renaming a token in
 * WidgetColorTokens means renaming both references here.
 */
internal val ColorSet.surface01: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.surface01,
    tokens.darkTokens.surface01
)}
internal val ColorSet.surface02: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.surface02,
    tokens.darkTokens.surface02
)}
internal val ColorSet.surface03: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.surface03,
    tokens.darkTokens.surface03
)}
internal val ColorSet.warning: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.warning,
    tokens.darkTokens.warning
)}
internal val ColorSet.warningSubdued: ThemeColor get() { val tokens = WidgetColorTokens; return DayNightColor(
    tokens.lightTokens.warningSubdued,
    tokens.darkTokens.warningSubdued
)}
