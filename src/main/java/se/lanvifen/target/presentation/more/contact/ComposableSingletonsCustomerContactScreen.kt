/*
 * Builds the customer contact screen on a view model made from the current context; previewContent
 * wraps that same content in a Material Surface.
 */
package se.lanvifen.target.presentation.more.contact

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun customerContactScreenContent() {
    CustomerContactScreen(CustomerContactViewModelCompose(LocalContext.current))
}

@Composable
internal fun previewContent() {
    Surface {
        customerContactScreenContent()
    }
}
