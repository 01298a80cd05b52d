/*
 * Lets Compose code read the app's extra color roles from a Material 3 ColorScheme, and turns
 * light or dark token sets into a ColorScheme. Every extension ignores its receiver and reads the
 * shared ColorTokens object, so it returns the same value whichever scheme it is called on.
 * toColorScheme fills only the Material roles it lists; the rest keep the defaults of
 * lightColorScheme or darkColorScheme. Some tokens fill two roles: surface01 becomes both
 * background and surface, and onSurface becomes both onBackground and onSurface. surface03 becomes
 * secondaryContainer and danger becomes error.
 */
@file:JvmName("ColorTokensKt")

package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The receiver is unused, so a scheme built from ColorDarkTokens still gets ColorTokens.surface01;
 * any light or dark switch must happen inside ColorTokens.
 */
val ColorScheme.surface01 get() = ColorTokens.surface01

val ColorScheme.surface02 get() = ColorTokens.surface02

val ColorScheme.surface03 get() = ColorTokens.surface03

/**
 * Reads ColorTokens rather than this scheme's primary, so it does not follow a scheme built with a
 * different primary.
 */
val ColorScheme.primary008 get() = ColorTokens.primary008

val ColorScheme.primary012 get() = ColorTokens.primary012

val ColorScheme.primary016 get() = ColorTokens.primary016

val ColorScheme.inverseOnSurface008 get() = ColorTokens.inverseOnSurface008

val ColorScheme.inverseOnSurface012 get() = ColorTokens.inverseOnSurface012

val ColorScheme.inverseOnSurface016 get() = ColorTokens.inverseOnSurface016

val ColorScheme.onSurface008 get() = ColorTokens.onSurface008

val ColorScheme.onSurface012 get() = ColorTokens.onSurface012

val ColorScheme.onSurface016 get() = ColorTokens.onSurface016

/**
 * In the light set this resolves through surfaceTertiary to surface01.
 */
val ColorScheme.surfaceTertiary get() = ColorTokens.surfaceTertiary

val ColorScheme.messageBanner get() = ColorTokens.messageBanner

val ColorScheme.onMessageBanner get() = ColorTokens.onMessageBanner

val ColorScheme.fill get() = ColorTokens.fill

val ColorScheme.disabled get() = ColorTokens.disabled

val ColorScheme.onDisabled get() = ColorTokens.onDisabled

val ColorScheme.fillVariant get() = ColorTokens.fillVariant

val ColorScheme.onSurfaceSubdued get() = ColorTokens.onSurfaceSubdued

val ColorScheme.danger get() = ColorTokens.danger

val ColorScheme.dangerSubdued get() = ColorTokens.dangerSubdued

val ColorScheme.success get() = ColorTokens.success

val ColorScheme.successSubdued get() = ColorTokens.successSubdued

val ColorScheme.warning get() = ColorTokens.warning

val ColorScheme.warningSubdued get() = ColorTokens.warningSubdued

val ColorScheme.info get() = ColorTokens.info

val ColorScheme.infoSubdued get() = ColorTokens.infoSubdued

val ColorScheme.onFill get() = ColorTokens.onFill

val ColorScheme.badgeOnSurface get() = ColorTokens.badgeOnSurface

val ColorScheme.badgeSurface get() = ColorTokens.badgeSurface

/**
 * In the light set this is Primary600 at 8% alpha; it is not derived from the scheme's primary.
 */
val ColorScheme.badgeBoostSurface get() = ColorTokens.badgeBoostSurface

val ColorScheme.badgeBoostOnSurface get() = ColorTokens.badgeBoostOnSurface

val ColorScheme.onNavigation get() = ColorTokens.onNavigation

/**
 * The Active variants are partly transparent copies, so their final color depends on what is drawn
 * beneath them.
 */
val ColorScheme.onNavigationActive get() = ColorTokens.onNavigationActive

val ColorScheme.onNavigationVariant get() = ColorTokens.onNavigationVariant

val ColorScheme.onNavigationVariantActive get() = ColorTokens.onNavigationVariantActive

val ColorScheme.onMenu get() = ColorTokens.onMenu

val ColorScheme.onMenu012 get() = ColorTokens.onMenu012

val ColorScheme.accentBlack get() = ColorTokens.accentBlack

val ColorScheme.accentWhite get() = ColorTokens.accentWhite

val ColorScheme.accentBrand get() = ColorTokens.accentBrand

val ColorScheme.boostBar get() = ColorTokens.boostBar

/**
 * These extensions only cover tokens Material 3 has no slot for; tokens already mapped by
 * toColorScheme are read from the scheme itself.
 */
val ColorScheme.dataBar get() = ColorTokens.dataBar

// Here we map theme App colors to material 3 ColorScheme

@Suppress("MagicNumber")
fun ColorLightTokens.toColorScheme() = lightColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    inversePrimary = inversePrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = surface03,
    background = surface01,
    onBackground = onSurface,
    surface = surface01,
    onSurface = onSurface,
    surfaceVariant = surfaceVariant,
    onSurfaceVariant = onSurfaceVariant,
    inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface,
    error = danger,
    outline = outline,
    scrim = scrim
)

// Here we map theme App colors to material 3 ColorScheme
@Suppress("MagicNumber")
fun ColorDarkTokens.toColorScheme() = darkColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    inversePrimary = inversePrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = surface03,
    background = surface01,
    onBackground = onSurface,
    surface = surface01,
    onSurface = onSurface,
    surfaceVariant = surfaceVariant,
    onSurfaceVariant = onSurfaceVariant,
    inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface,
    error = danger,
    outline = outline,
    scrim = scrim
)
