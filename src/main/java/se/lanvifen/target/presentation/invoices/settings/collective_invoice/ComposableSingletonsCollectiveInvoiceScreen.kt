/*
 * Shows CollectiveInvoiceScreen on a Surface in the theme's background colour. It drives the
 * screen with a CollectiveInvoiceViewModelCompose built from the composition's current Context,
 * which that view model needs to create MockedData.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun CollectiveInvoiceScreenActions() {
    Surface(color = MaterialTheme.colorScheme.background) {
        CollectiveInvoiceScreen(model = CollectiveInvoiceViewModelCompose(LocalContext.current))
    }
}
