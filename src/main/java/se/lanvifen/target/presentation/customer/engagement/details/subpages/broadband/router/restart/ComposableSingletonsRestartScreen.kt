/*
 * Holds two composable lambdas as singletons. The surface lambda fills the available size, paints
 * the theme's surface colour behind it, and passes the restart lambda as its content. The restart
 * lambda creates a new RestartViewModelCompose each time it composes.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsRestartScreenKt {
    // Restart screen driven by a standalone view model
    val restartScreenContent: @Composable () -> Unit = {
        RestartScreen(RestartViewModelCompose())
    }

    // Full-size surface hosting the restart screen
    val restartScreenSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
            content = restartScreenContent,
        )
    }
}
