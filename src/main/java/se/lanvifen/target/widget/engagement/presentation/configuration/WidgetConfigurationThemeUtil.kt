package se.lanvifen.target.widget.engagement.presentation.configuration

import androidx.compose.runtime.Composable

/**
 * Replaceable theme wrapper and status bar appearance mapping used by the widget configuration screen.
 */
object WidgetConfigurationThemeUtil {

    private val DefaultMaterialTheme: @Composable (content: @Composable () -> Unit) -> Unit = { content ->
        content()
    }
    /**
     * Mutable so a real theme can be swapped in; the default renders content without any theming.
     */
    var MaterialTheme: @Composable (content: @Composable () -> Unit) -> Unit = DefaultMaterialTheme

    private val DefaultIsAppearanceLightStatusBars: (Boolean) -> Boolean = {
        !it
    }
    /**
     * Default inverts its input, for example true gives false.
     */
    var isAppearanceLightStatusBars: (Boolean) -> Boolean = DefaultIsAppearanceLightStatusBars
}
