/*
 * Shows CollectiveInvoiceAccountsScreen on a Surface in the theme's background colour, driving it
 * with a new CollectiveInvoiceAccountsViewModelCompose.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun CollectiveInvoiceAccountsScreenActions() {
    Surface(color = MaterialTheme.colorScheme.background) {
        CollectiveInvoiceAccountsScreen(model = CollectiveInvoiceAccountsViewModelCompose())
    }
}
