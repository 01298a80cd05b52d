/*
 * Supplies a theme wrapper that applies the app's Material 3 theme to configuration content,
 * choosing dark or light from the Glance context's night mode.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.widget.ui.isNightMode

internal val defaultMaterialTheme: @Composable (content: @Composable () -> Unit) -> Unit =
    { content ->
        DefaultMaterial3Theme(LocalContext.current.isNightMode(), false, content)
    }
