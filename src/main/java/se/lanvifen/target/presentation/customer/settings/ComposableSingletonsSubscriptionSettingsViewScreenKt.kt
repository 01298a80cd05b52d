/*
 * Holds two composable lambdas for the subscription settings screen. The first builds the screen
 * with a view model created from the current Context. The second places that screen inside a
 * Surface that fills the available space.
 */
package se.lanvifen.target.presentation.customer.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

// Shared composable lambdas for the subscription settings screen
object ComposableSingletonsSubscriptionSettingsViewScreenKt {
    val subscriptionSettingsScreen: @Composable () -> Unit = {
        SubscriptionSettingsViewScreen(SubscriptionSettingsViewModelCompose(LocalContext.current))
    }

    /**
     * Reuses subscriptionSettingsScreen as the Surface content, so both lambdas render the same
     * screen.
     */
    val subscriptionSettingsSurface: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = subscriptionSettingsScreen)
    }
}
