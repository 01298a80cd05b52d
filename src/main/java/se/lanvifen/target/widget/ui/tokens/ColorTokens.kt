/*
 * Exposes each widget color token as an extension property on Glance's ColorProviders, pairing
 * that token's light value with the same-named dark value from WidgetColorTokens. Every getter has
 * one shape: it reads WidgetColorTokens, takes one field from lightTokens and the matching field
 * from darkTokens, and wraps both in a DayNightColorProvider typed as a plain ColorProvider.
 * Nothing here chooses between the two colors; Glance does that when it resolves the provider, so
 * callers may read these properties at any time and in any order.
 */
package se.lanvifen.target.widget.ui.tokens

import androidx.glance.color.ColorProviders
import androidx.glance.color.DayNightColorProvider
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.WidgetColorTokens
import androidx.glance.unit.ColorProvider

/**
 * Every getter here passes the light token first and the dark token second to DayNightColorProvider, so a
 * new entry must keep that order or its day and night colors swap. Both halves must also name the
 * same token: pairing lightTokens.danger with darkTokens.dangerSubdued would still compile but mix
 * two different roles.
 */
internal val ColorProviders.accentBlack: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.accentBlack,
    tokens.darkTokens.accentBlack
) }

/**
 * The ColorProviders receiver is never read inside these getters, so every instance returns the
 * same pair. The receiver only decides where the names can be called from, and internal limits
 * them to this module.
 */
internal val ColorProviders.accentBrand: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.accentBrand,
    tokens.darkTokens.accentBrand
)}

/**
 * Each read calls the DayNightColorProvider constructor again; nothing in this file caches the result, so
 * callers that need one shared instance must hold on to it themselves.
 */
internal val ColorProviders.accentWhite: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.accentWhite,
    tokens.darkTokens.accentWhite
)}

/**
 * The local tokens value only shortens the two reads that follow; both fields come from the one
 * WidgetColorTokens object, so a getter cannot take its halves from different sources.
 */
internal val ColorProviders.danger: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.danger,
    tokens.darkTokens.danger
)}

/**
 * The Subdued suffix is part of the token name and is read unchanged from both sets, so this
 * getter never falls back to the plain danger token.
 */
internal val ColorProviders.dangerSubdued: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.dangerSubdued,
    tokens.darkTokens.dangerSubdued
)}

/**
 * This compiles only while both lightTokens and darkTokens expose a disabled field of a type
 * DayNightColorProvider accepts; renaming or removing it on one side alone breaks this getter.
 */
internal val ColorProviders.disabled: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.disabled,
    tokens.darkTokens.disabled
)}

/**
 * The declared type is ColorProvider rather than the concrete day-night provider, so callers see
 * only that interface.
 */
internal val ColorProviders.fill: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.fill,
    tokens.darkTokens.fill
)}

/**
 * Only fillVariant is read here; nothing in this file computes it from fill.
 */
internal val ColorProviders.fillVariant: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.fillVariant,
    tokens.darkTokens.fillVariant
)}

internal val ColorProviders.info: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.info,
    tokens.darkTokens.info
)}

internal val ColorProviders.infoSubdued: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.infoSubdued,
    tokens.darkTokens.infoSubdued
)}

/**
 * The three inverseOnSurface getters differ only in their numeric suffix, which is passed through
 * as part of the name; each reads its own field, and none is computed from another here.
 */
internal val ColorProviders.inverseOnSurface008: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.inverseOnSurface008,
    tokens.darkTokens.inverseOnSurface008
)}

internal val ColorProviders.inverseOnSurface012: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.inverseOnSurface012,
    tokens.darkTokens.inverseOnSurface012
)}

internal val ColorProviders.inverseOnSurface016: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.inverseOnSurface016,
    tokens.darkTokens.inverseOnSurface016
)}

/**
 * messageBanner and onMessageBanner are separate getters; nothing in this file ties one to the
 * other, so pairing them is left to the caller.
 */
internal val ColorProviders.messageBanner: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.messageBanner,
    tokens.darkTokens.messageBanner
)}

/**
 * Like the other on-prefixed entries, onDisabled is read by its own name from both sets, and no
 * contrast against disabled is checked here.
 */
internal val ColorProviders.onDisabled: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onDisabled,
    tokens.darkTokens.onDisabled
)}

internal val ColorProviders.onFill: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onFill,
    tokens.darkTokens.onFill
)}

internal val ColorProviders.onMenu: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onMenu,
    tokens.darkTokens.onMenu
)}

internal val ColorProviders.onMenu012: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onMenu012,
    tokens.darkTokens.onMenu012
)}

internal val ColorProviders.onMessageBanner: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onMessageBanner,
    tokens.darkTokens.onMessageBanner
)}

/**
 * The four navigation getters read four distinct fields; the Active and Variant forms are picked
 * by name, so choosing a state means choosing a getter.
 */
internal val ColorProviders.onNavigation: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onNavigation,
    tokens.darkTokens.onNavigation
)}

internal val ColorProviders.onNavigationActive: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onNavigationActive,
    tokens.darkTokens.onNavigationActive
)}

internal val ColorProviders.onNavigationVariant: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onNavigationVariant,
    tokens.darkTokens.onNavigationVariant
)}

internal val ColorProviders.onNavigationVariantActive: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onNavigationVariantActive,
    tokens.darkTokens.onNavigationVariantActive
)}

/**
 * These onSurface getters share their suffixes with the inverseOnSurface trio but read fields
 * without the inverse prefix; swapping one name for the other still compiles but reads a different
 * token.
 */
internal val ColorProviders.onSurface008: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onSurface008,
    tokens.darkTokens.onSurface008
)}

internal val ColorProviders.onSurface012: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onSurface012,
    tokens.darkTokens.onSurface012
)}
internal val ColorProviders.onSurface016: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onSurface016,
    tokens.darkTokens.onSurface016
)}
internal val ColorProviders.onSurfaceSubdued: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.onSurfaceSubdued,
    tokens.darkTokens.onSurfaceSubdued
)}
/**
 * primary008, primary012 and primary016 follow the same suffix pattern, and this file defines no
 * plain primary getter.
 */
internal val ColorProviders.primary008: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.primary008,
    tokens.darkTokens.primary008
)}
internal val ColorProviders.primary012: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.primary012,
    tokens.darkTokens.primary012
)}
internal val ColorProviders.primary016: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.primary016,
    tokens.darkTokens.primary016
)}
/**
 * success and successSubdued are two independent reads, as are the danger and warning pairs; no
 * Subdued entry is derived from its base here.
 */
internal val ColorProviders.success: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.success,
    tokens.darkTokens.success
)}
internal val ColorProviders.successSubdued: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.successSubdued,
    tokens.darkTokens.successSubdued
)}
/**
 * surface01 to surface03 are independent tokens; a further surface getter can only compile once
 * both lightTokens and darkTokens gain the new field.
 */
internal val ColorProviders.surface01: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.surface01,
    tokens.darkTokens.surface01
)}
internal val ColorProviders.surface02: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.surface02,
    tokens.darkTokens.surface02
)}
internal val ColorProviders.surface03: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.surface03,
    tokens.darkTokens.surface03
)}
internal val ColorProviders.warning: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.warning,
    tokens.darkTokens.warning
)}
/**
 * To add a token, copy a whole getter and change the name in all three places, the property and
 * both field reads, so they stay identical.
 */
internal val ColorProviders.warningSubdued: ColorProvider get() { val tokens = WidgetColorTokens; return DayNightColorProvider(
    tokens.lightTokens.warningSubdued,
    tokens.darkTokens.warningSubdued
)}
