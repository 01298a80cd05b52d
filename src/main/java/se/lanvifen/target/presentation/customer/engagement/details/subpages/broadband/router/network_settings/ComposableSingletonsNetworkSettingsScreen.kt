/*
 * Defines two composable lambdas: one builds a NetworkSettingsViewModelCompose from the
 * composition's LocalContext and shows NetworkSettingsScreen with it, the other hosts that lambda
 * inside a Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Suppress("TestFunctionName")
internal val `lambda-287849680`: @Composable (() -> Unit) = {
    NetworkSettingsScreen(
        NetworkSettingsViewModelCompose(
            LocalContext.current
        )
    )
}

/**
 * Depends on the lambda above being initialized first, since it is passed as content.
 */
@Suppress("TestFunctionName")
internal val `lambda-1000796203`: @Composable (() -> Unit) = {
    Surface(content = `lambda-287849680`)
}
