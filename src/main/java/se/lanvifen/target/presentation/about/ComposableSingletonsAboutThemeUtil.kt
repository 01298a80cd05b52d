package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.widget.ui.isNightMode

/**
 * Default theme used by [AboutThemeUtil].
 */
internal object ComposableSingletonsAboutThemeUtilKt {

    /**
     * Night mode follows the current context, and the second argument is always false here.
     */
    internal val defaultMaterialTheme: @Composable (@Composable () -> Unit) -> Unit = { content ->
        DefaultMaterial3Theme(
            LocalContext.current.isNightMode(),
            false,
            content,
        )
    }
}
