/*
 * Wraps AboutScreen, driven by the stub preview model, in a Surface; aboutScreenSurface reuses the
 * aboutScreenContent lambda as its content.
 */
package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable
import androidx.compose.material3.Surface

/**
 * Composable lambdas showing [AboutScreen] with [AboutViewModelCompose].
 */
internal object ComposableSingletonsAboutScreenKt {

    internal val aboutScreenContent: @Composable () -> Unit = {
        AboutScreen(
            model = AboutViewModelCompose(),
        )
    }

    internal val aboutScreenSurface: @Composable () -> Unit = {
        Surface(
            content = aboutScreenContent,
        )
    }
}
