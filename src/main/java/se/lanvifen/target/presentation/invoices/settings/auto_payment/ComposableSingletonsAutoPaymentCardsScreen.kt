/*
 * Renders AutoPaymentCardsScreen on a surface-coloured Surface. Here the public wrapper supplies
 * the Surface and the private function builds the model, which is the reverse of the nesting in
 * the accounts file.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun AutoPaymentCardsPreviewWrapper() {
    Surface(
        color = MaterialTheme.colorScheme.surface
    ) {
        AutoPaymentCardsPreview()
    }
}

@Composable
private fun AutoPaymentCardsPreview() {
    // The sheet argument is left at its default, so the screen gets Sheet.None, and a new model is
    // built on each composition.
    AutoPaymentCardsScreen(model = AutoPaymentCardsViewModelCompose(context = LocalContext.current))
}
