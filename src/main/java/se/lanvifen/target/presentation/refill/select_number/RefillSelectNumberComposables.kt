/*
 * Builds RefillSelectNumberViewModelCompose from the current Android context and hands it to
 * RefillSelectNumberScreen. emptySurfaceContent shows the same content inside a Material 3
 * Surface.
 */
package se.lanvifen.target.presentation.refill.select_number

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun refillSelectNumberScreenContent() {
    RefillSelectNumberScreen(
        model = RefillSelectNumberViewModelCompose(LocalContext.current)
    )
}

@Composable
fun emptySurfaceContent() {
    Surface {
        refillSelectNumberScreenContent()
    }
}
