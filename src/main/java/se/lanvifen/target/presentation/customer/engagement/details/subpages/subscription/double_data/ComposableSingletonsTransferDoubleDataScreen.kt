/*
 * Hosts the double data transfer screen inside a Material Surface, giving it a view model created
 * from the composition's current Android context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun DoubleDataSurfaceContent() {
    Surface {
        TransferDoubleDataScreenContent()
    }
}

@Composable
fun TransferDoubleDataScreenContent() {
    TransferDoubleDataScreen(TransferDoubleDataViewModelCompose(LocalContext.current))
}
