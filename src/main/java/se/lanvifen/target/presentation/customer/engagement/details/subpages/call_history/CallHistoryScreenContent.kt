/*
 * Composable entry points that render CallHistoryScreen, backed by a CallHistoryViewModelCompose
 * built from the current Android context. One renders the default SUCCESS state and one renders
 * NO_DATA. The wrapped variants put the same content inside a Surface so it gets that surface's
 * background.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.base.ui.drawables.Icons

@Composable
fun arrowUpIconContent() {
    // Tinted with onSurface so the arrow contrasts with the Surface background the wrapped
    // variants provide.
    Icon(
        painter = Icons.ArrowUpToLine.painter(),
        contentDescription = Icons.ArrowUpToLine.contentDescription(),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
fun callHistoryScreenContent() {
    val mockDataLocal = LocalContext.current

    CallHistoryScreen(CallHistoryViewModelCompose(mockDataLocal))
}

@Composable
fun wrappedCallHistoryScreenContent() {
    Surface {
        callHistoryScreenContent()
    }
}

@Composable
fun noDataScreenContent() {
    val mockDataLocal = LocalContext.current

    // Same screen and same sections, but shown in the NO_DATA state.
    CallHistoryScreen(CallHistoryViewModelCompose(mockDataLocal, defaultState = ICallHistoryViewModel.State.NO_DATA))
}

@Composable
fun wrappedNoDataScreenContent() {
    Surface {
        noDataScreenContent()
    }
}
