package se.lanvifen.target.widget.engagement

import androidx.compose.runtime.Composable

object WidgetGlanceThemeUtil {
    // Default theme wrapper: renders the widget content as is
    private val defaultGlanceTheme: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
    /**
     * Swappable wrapper. Until reassigned, content renders with no theme applied.
     */
    var glanceTheme: @Composable (@Composable () -> Unit) -> Unit = defaultGlanceTheme
}
