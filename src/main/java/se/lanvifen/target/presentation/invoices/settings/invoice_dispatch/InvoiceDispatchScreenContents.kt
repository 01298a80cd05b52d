/*
 * Composable entry points that show InvoiceDispatchScreen with a new
 * InvoiceDispatchViewModelCompose, either directly or inside a Surface colored with the theme's
 * surface color.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun dispatchScreenWithTopBar() {
    Surface(color = MaterialTheme.colorScheme.surface) {
        dispatchScreenContent()
    }
}

@Composable
fun dispatchScreenContent() {
    InvoiceDispatchScreen(InvoiceDispatchViewModelCompose())
}
