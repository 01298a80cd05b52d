package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Data usage screen on a surface, backed by mocked data.
internal val dataUsageScreenPreviewContent: @Composable () -> Unit = {
    Surface {
        // The view model is built from the composition's Context, so it is recreated with this
        // content rather than injected.
        DataUsageScreen(DataUsageViewModelCompose(LocalContext.current))
    }
}
