/*
 * Renders ChangeNetworkNameScreen with ChangeNetworkNameViewModelCompose, either directly or
 * wrapped in a Material3 Surface for theming.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    @Composable
    fun previewScaffold() {
        Surface {
            previewScreen()
        }
    }

    @Composable
    fun previewScreen() {
        ChangeNetworkNameScreen(ChangeNetworkNameViewModelCompose())
    }
}
