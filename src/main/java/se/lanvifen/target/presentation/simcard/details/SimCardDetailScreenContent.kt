package se.lanvifen.target.presentation.simcard.details

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Shows the SIM card detail screen inside a Surface.
internal val previewSimCardDetailScreenContent: @Composable () -> Unit = {
    Surface {
        // The view model is built from the composition's current Context, so this content needs a
        // host that provides one.
        SimCardDetailScreen(SimCardDetailViewModelCompose(LocalContext.current))
    }
}
