/*
 * Wraps a SnackbarHostState with an optional coroutine scope and a bottom padding, so that
 * non-suspending callers can show or dismiss snackbars. Each call launches the suspending host
 * call in a scope. If no scope is set, and none is passed to showSnackbar, nothing is shown or
 * dismissed.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

data class SnackbarDelegate(
    var snackbarHostState: SnackbarHostState = SnackbarHostState(),
    var globalScope: CoroutineScope? = null,
    var paddingBottom: Dp = 0.dp,
) {
    // Returns null when no scope is set to launch the dismissal in.
    fun dismiss(): Job? {
        return globalScope?.launch {
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }

    fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration,
        scope: CoroutineScope? = globalScope,
        onResult: (SnackbarResult) -> Unit = {},
    ) {
        // The host's showSnackbar suspends until the snackbar is dismissed, times out or has its
        // action pressed. So onResult runs only after that, inside the launched coroutine. A null
        // scope skips both the display and the callback without any error.
        scope?.launch {
            onResult(
                snackbarHostState.showSnackbar(
                    message = message,
                    actionLabel = actionLabel,
                    withDismissAction = withDismissAction,
                    duration = duration,
                )
            )
        }
    }
}
