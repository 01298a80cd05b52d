/*
 * Renders AutoPaymentAccountsScreen inside a Surface that uses the theme's surface colour. The
 * model is an AutoPaymentAccountsViewModelCompose built from the current LocalContext, so the
 * accounts come from MockedData.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun AutoPaymentAccountsPreviewWrapper() {
    // A new model is built on each composition of this function, since it is not wrapped in
    // remember.
    AutoPaymentAccountsScreen(model = AutoPaymentAccountsViewModelCompose(LocalContext.current))
}

@Composable
fun AutoPaymentAccountsPreview() {
    Surface(
        color = MaterialTheme.colorScheme.surface
    ) {
        AutoPaymentAccountsPreviewWrapper()
    }

}
