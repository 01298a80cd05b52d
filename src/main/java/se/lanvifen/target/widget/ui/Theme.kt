/*
 * Builds the widget's Glance theme from a light and a dark color scheme, using wallpaper-based
 * dynamic schemes when allowed on Android 12 and later, and the token-derived static palettes
 * otherwise. On the static path it also writes the shared ColorTokens.tokens, so code reading that
 * value sees the set chosen by the latest composition.
 */
package se.lanvifen.target.widget.ui

import android.os.Build

import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.material3.ColorProviders

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorDarkTokens
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorLightTokens
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorTokens
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.toColorScheme

import androidx.compose.runtime.Composable

/**
 * These palettes are converted once when the file's class loads, then reused on every composition.
 */
private val DarkColorPalette = ColorDarkTokens.toColorScheme()
private val LightColorPalette = ColorLightTokens.toColorScheme()

/**
 * Default theme for Widget
 * Dynamic colors work only on Android 12 (api 31)
 */
@Composable
fun DefaultGlanceTheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
    content: @Composable () -> Unit
) {
    val isAndroid12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    val darkColors = if (dynamicColor && isAndroid12) {
        dynamicDarkColorScheme(
            LocalContext.current
        )
    } else {
        if (darkTheme) ColorTokens.tokens = ColorDarkTokens

        DarkColorPalette
    }

    // Dynamic light also needs darkTheme to be false. For example, darkTheme true on API 33 gives
    // a dynamic dark scheme but the static light one, and leaves ColorTokens.tokens unchanged.
    val lightColors = if (dynamicColor && isAndroid12 && !darkTheme) {
        dynamicLightColorScheme(
            LocalContext.current
        )
    } else {
        if (!darkTheme) ColorTokens.tokens = ColorLightTokens

        LightColorPalette
    }

    // Light and dark schemes are both handed over; the theme picks one at runtime
    GlanceTheme(ColorProviders(lightColors, darkColors), content)
}
