package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable
import app.compose.bridge.m9_2

/**
 * Composable lambdas showing [AboutScreen] with [AboutViewModelCompose].
 */
internal object ComposableSingletonsAboutScreenKt {

    /**
     * Uses AboutViewModelCompose, so no repository is read and trackScreen does nothing.
     */
    internal val aboutScreenContent: @Composable () -> Unit = {
        AboutScreen(
            viewModel = AboutViewModelCompose(),
        )
    }

    internal val aboutScreenSurface: @Composable () -> Unit = {
        m9_2.a(
            content = aboutScreenContent,
        )
    }
}
