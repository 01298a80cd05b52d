/*
 * Holds composable preview lambdas that draw ChangeAliasScreen with the inert
 * ChangeAliasViewModelCompose, one bare and one wrapped in a Material 3 Surface.
 */
package se.lanvifen.target.presentation.customer.settings.alias

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal val previewChangeAliasScreen: @Composable () -> Unit = {
    ChangeAliasScreen(ChangeAliasViewModelCompose(LocalContext.current))
}

internal val previewChangeAliasScreenInSurface: @Composable () -> Unit = {
    Surface(content = previewChangeAliasScreen)
}
