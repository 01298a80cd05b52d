package se.lanvifen.target.presentation.maintenance

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas as single shared instances; the surface lambda reuses the screen lambda
 * as its content.
 */
internal object ComposableSingletonsMaintenanceScreen {

    // Maintenance screen backed by the compose view model
    internal val `lambda$597781854`: @Composable () -> Unit = {
        MaintenanceScreen(MaintenanceViewModelCompose())
    }

    // The maintenance screen wrapped in a surface
    internal val `lambda$-1733016871`: @Composable () -> Unit = {
        Surface(content = `lambda$597781854`)
    }
}
