/*
 * Composable entry points that build the accounts view model from the current composition's
 * Context and show InvoiceDispatchAccountsScreen with it, either directly or inside a Surface.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun accountsScreenContent() {
    // Initialize ViewModel for the screen
    val vm = AutoPaymentAccountsViewModelCompose(LocalContext.current)

    InvoiceDispatchAccountsScreen(vm)
}

@Composable
fun accountsScreenWithTopBar() {
    // Uses the theme's surface color as the background behind the screen.
    Surface(color = MaterialTheme.colorScheme.surface) {
        accountsScreenContent()
    }
}
