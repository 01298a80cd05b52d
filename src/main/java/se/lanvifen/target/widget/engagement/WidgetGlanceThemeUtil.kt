package se.lanvifen.target.widget.engagement

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext

import se.lanvifen.target.widget.ui.DefaultGlanceTheme
import se.lanvifen.target.widget.ui.isNightMode

// Wraps widget content in the default Glance theme, following the device's night mode.
val widgetThemeContent: @Composable (content: @Composable () -> Unit) -> Unit = { content ->
    DefaultGlanceTheme(
        LocalContext.current.isNightMode(),
        false,
        content
    )
}

object WidgetGlanceThemeUtil {
    // Default theme wrapper: renders the widget content as is
    private val defaultGlanceTheme: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
    /**
     * Swappable wrapper. Until reassigned, content renders with no theme applied.
     */
    var glanceTheme: @Composable (@Composable () -> Unit) -> Unit = defaultGlanceTheme
}
