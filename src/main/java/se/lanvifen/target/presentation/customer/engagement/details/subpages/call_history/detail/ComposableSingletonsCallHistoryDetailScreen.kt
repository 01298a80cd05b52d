/*
 * Preview entry points that render the detail screen inside a Surface, backed by the mocked view
 * model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.data.remote.models.customer.usages.UsageType

// Screen content for previews, backed by mocked data
@Composable
internal fun previewSharedContent() {
    Surface {
        callHistoryDetailScreenContent()
    }
}

@Composable
internal fun callHistoryDetailScreenContent() {
    // SMS is passed instead of the CALL default, so the previewed screen has no duration row.
    CallHistoryDetailScreen(
        CallHistoryDetailViewModelCompose(
            context = LocalContext.current,
            usageType = UsageType.SMS
        )
    )
}
