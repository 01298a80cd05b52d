package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable

/**
 * Singleton object for providing a single point of control for the theme of the [AboutActivity].
 */
internal object AboutThemeUtil {

    /**
     * materialTheme lives on an object, so assigning it changes the theme for every later
     * composition that reads it.
     */
    private val DefaultMaterialTheme = ComposableSingletonsAboutThemeUtilKt.defaultMaterialTheme

    /**
     * Theme wrapping the [AboutActivity] content, the default Material3 theme unless replaced.
     */
    var materialTheme: @Composable (@Composable () -> Unit) -> Unit = DefaultMaterialTheme
}
