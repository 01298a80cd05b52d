/*
 * Compose entry that wraps ServiceScreen in a Surface and feeds it the static
 * ServiceViewModelCompose built from the current context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

val serviceScreenContent: @Composable () -> Unit = {
    Surface {
        ServiceScreen(ServiceViewModelCompose(LocalContext.current))
    }
}
