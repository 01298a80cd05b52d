/*
 * Holds four identical composable lambdas that differ only by name, each rendering
 * InvoicePaymentSheet with an InvoiceDetailsViewModelCompose built from LocalContext.current; a
 * new view model is created each time a lambda runs.
 */
package se.lanvifen.target.presentation.invoices.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal val invoicePaymentSheetFourth: @Composable () -> Unit = {
    InvoicePaymentSheet(InvoiceDetailsViewModelCompose(LocalContext.current))
}

internal val invoicePaymentSheetSecond: @Composable () -> Unit = {
    InvoicePaymentSheet(InvoiceDetailsViewModelCompose(LocalContext.current))
}

internal val invoicePaymentSheetThird: @Composable () -> Unit = {
    InvoicePaymentSheet(InvoiceDetailsViewModelCompose(LocalContext.current))
}

internal val invoicePaymentSheetFirst: @Composable () -> Unit = {
    InvoicePaymentSheet(InvoiceDetailsViewModelCompose(LocalContext.current))
}
