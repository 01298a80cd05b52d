/*
 * Holds two composable lambdas that draw the change-password screen with the fixed preview view
 * model; the second wraps the first in a Material 3 Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ChangePasswordScreenSingletons {
    internal val screenContent: @Composable () -> Unit =
        @Composable {
            ChangePasswordScreen(ChangePasswordViewModelCompose())
        }

    internal val surfaceContent: @Composable () -> Unit =
        @Composable {
            Surface(content = screenContent)
        }
}
