package app.injection

import androidx.compose.runtime.Composable
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

/** The app's themes, handed at start to the screens that are shown outside the main activity. */
object AppThemes {
    /** Wraps the about and widget configuration screens in the app's Material 3 theme. */
    val materialTheme: @Composable (@Composable () -> Unit) -> Unit = { content -> DefaultMaterial3Theme(content = content) }
}
