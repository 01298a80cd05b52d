package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable
import q5.h_2
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.widget.ui.isNightMode

/**
 * Default theme used by [AboutThemeUtil].
 */
internal object ComposableSingletonsAboutThemeUtilKt {

    /**
     * Night mode follows h_2.b.current, and the second argument is always false here.
     */
    internal val defaultMaterialTheme: @Composable (@Composable () -> Unit) -> Unit = { content ->
        DefaultMaterial3Theme(
            h_2.b.current.isNightMode,
            false,
            content,
        )
    }
}
