/*
 * Holds composable lambdas for invoice details: a bottom-sheet body that draws nothing, the screen
 * itself built on a new InvoiceDetailsViewModelCompose from the current context, and that screen
 * wrapped in a Surface coloured with the theme's surface colour.
 */
package se.lanvifen.target.presentation.invoices.details

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.SheetState
import androidx.compose.foundation.layout.ColumnScope

// The bottom sheet shows no content of its own here.
internal val invoiceDetailsBottomSheetContent: @Composable ColumnScope.(SheetState) -> Unit = {}

internal val invoiceDetailsScreenContent: @Composable () -> Unit = {
    InvoiceDetailsScreen(InvoiceDetailsViewModelCompose(LocalContext.current))
}

internal val invoiceDetailsSurfaceContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.surface, content = invoiceDetailsScreenContent)
}
