package app.injection

import androidx.compose.runtime.Composable
import se.lanvifen.target.widget.ui.DefaultGlanceTheme

/*
 * Lines of AppThemes that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into AppThemes once those classes build; then this piece is deleted.
 */
object AppThemes_2 {
    /** Wraps the widget's Glance content in the app's widget theme. */
    val glanceTheme: @Composable (@Composable () -> Unit) -> Unit = { content -> DefaultGlanceTheme(content = content) }
}
