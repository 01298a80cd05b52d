/*
 * Renders the snackbars queued on a SnackbarDelegate's host state, pinned to the bottom centre of
 * a full-size box. It uses inverse-surface colours from the Material theme. Calls to the
 * delegate's show and dismiss methods decide what appears here.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun T2Snackbar(
    modifier: Modifier = Modifier,
    snackbarDelegate: SnackbarDelegate,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The two bottom paddings add up. With a paddingBottom of 16.dp and a 48.dp navigation bar
        // inset, the snackbar sits 64.dp above the box's bottom edge.
        SnackbarHost(
            hostState = snackbarDelegate.snackbarHostState
        ) { snackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                modifier = Modifier
                    .padding(bottom = snackbarDelegate.paddingBottom)
                    .navigationBarsPadding(),
                containerColor = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                dismissActionContentColor = MaterialTheme.colorScheme.inverseOnSurface,
            )
        }
    }
}
