/*
 * Shows the subscription screen with a view model built from the current Compose context,
 * optionally wrapped in a Material 3 Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun subscriptionScreenContent() {
    val viewModel = SubscriptionViewModelCompose(LocalContext.current)
    SubscriptionScreen(viewModel)
}

@Composable
fun scaffoldedSubscriptionContent() {
    Surface {
        subscriptionScreenContent()
    }
}
