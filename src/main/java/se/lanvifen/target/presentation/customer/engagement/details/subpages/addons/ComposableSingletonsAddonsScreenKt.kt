/*
 * Holds composable lambdas that render AddonsScreen with the mock view model; the preview wraps
 * that content in a Material3 Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal object ComposableSingletonsAddonsScreenKt {

    val addonsScreenContent: @Composable () -> Unit = {
        AddonsScreen(AddonsViewModelCompose(LocalContext.current))
    }

    val addonsScreenPreview: @Composable () -> Unit = {
        Surface {
            addonsScreenContent()
        }
    }
}
