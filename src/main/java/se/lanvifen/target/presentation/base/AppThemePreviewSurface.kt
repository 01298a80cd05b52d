package se.lanvifen.target.presentation.base

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable on the theme's surface, in light and in dark mode. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class AppThemePreviewSurface
