package se.lanvifen.target.presentation.base.ui.themes.material3

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorDarkTokens
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorLightTokens
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorTokens
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.toColorScheme

/**
 * Material 3 colors, that are automatically provided using the default Pallet.
 */
private val DarkColorPalette = ColorDarkTokens.toColorScheme()

/**
 * Both static palettes are built once when this file is first loaded, not on each composition.
 */
private val LightColorPalette = ColorLightTokens.toColorScheme()

/**
 * Use this composable, instead of regular Compose `MaterialTheme`, to wrap your application.
 * @param darkTheme - boolean that specifies if the dark or the light theme should be applied on the content.
 * @param dynamicColor - boolean that specifies if dynamic color (starting from Android 12) should be used.
 */
@Composable
fun DefaultMaterial3Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
    content: @Composable () -> Unit
) {
    // The SDK is checked again because a caller can pass dynamicColor = true on a device below
    // Android 12, and the dynamic schemes need API 31.
    val isDynamicColorAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val colors = when {
        dynamicColor && isDynamicColorAvailable && darkTheme -> dynamicDarkColorScheme(LocalContext.current)
        dynamicColor && isDynamicColorAvailable && !darkTheme -> dynamicLightColorScheme(LocalContext.current)
        // ColorTokens is updated only on the static branches. With dynamic colour it keeps
        // whatever tokens were set before. The update is a side effect that runs on every
        // recomposition.
        darkTheme -> DarkColorPalette.also { ColorTokens.tokens = ColorDarkTokens }
        else -> LightColorPalette.also { ColorTokens.tokens = ColorLightTokens }
    }

    // onSurface is taken from `colors`, the same scheme passed to the MaterialTheme below.
    CompositionLocalProvider(
        LocalLifecycleOwner provides LocalLifecycleOwner.current,
        LocalContentColor provides colors.onSurface
    ) {
        MaterialTheme(
            colorScheme = colors,
            shapes = Shapes,
            typography = Typography,
            content = content
        )
    }
}
