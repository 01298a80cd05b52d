/*
 * Renders the bottom sheet that matches the sheet field of the dispatch view state: a loading
 * sheet, one of three success sheets for the new delivery method, or an error sheet. Every close
 * action calls closeSheet. The success sheets pass true and the loading and error sheets pass
 * false, so only a completed change asks for a refresh.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel.Sheet

/**
 * Holds no state of its own and reads only the view state it is given. The email success message
 * formats viewState.savedEmail into its string resource, and the error sheet sends both onClose
 * and the sheet model to the same closeSheet(false).
 */
@Composable
fun InvoiceDispatchSheet(
    viewState: IInvoiceDispatchViewModel.ViewState,
    viewModel: IInvoiceDispatchViewModel
) {
    // Sheet.None draws nothing, so callers can always place this composable and let the state
    // decide whether a sheet shows.
    when (viewState.sheet) {
        is Sheet.Loading -> LoadingSheet(
            data = TextData(R.string.invoice_delivery_method_change_title),
            model = SheetModel(closeEnabled = true, onClose = { viewModel.closeSheet(false) })
        )

        is Sheet.EmailSuccess -> SuccessSheet(
            data = TextData(R.string.invoice_delivery_method_changed_email_invoice_title),
            firstButtonData = TextData(R.string.generic_action_close),
            reactionData = TextData(
                text = stringResource(R.string.invoice_delivery_method_changed_email_invoice_message, viewState.savedEmail)
            ),
            model = SheetModel(true, { viewModel.closeSheet(true) })
        )

        is Sheet.EInvoiceSuccess -> SuccessSheet(
            data = TextData(R.string.invoice_delivery_method_changed_einvoice_title),
            firstButtonData = TextData(R.string.generic_action_close),
            reactionData = TextData(R.string.invoice_delivery_method_changed_einvoice_message),
            model = SheetModel(true, { viewModel.closeSheet(true) })
        )

        is Sheet.PaperInvoiceSuccess -> SuccessSheet(
            data = TextData(R.string.invoice_delivery_method_changed_paper_invoice_title),
            firstButtonData = TextData(R.string.generic_action_close),
            reactionData = TextData(R.string.invoice_delivery_method_changed_paper_invoice_message),
            model = SheetModel(true, { viewModel.closeSheet(true) })
        )

        is Sheet.Error -> ErrorSheet(
            error = stringResource(R.string.error_backend_generic),
            reactionData = TextData(R.string.generic_action_close),
            data = TextData(
                text = stringResource(R.string.error_generic)
            ),
            onClose = { viewModel.closeSheet(false) },
            model = SheetModel(true, { viewModel.closeSheet(false) })
        )

        is Sheet.None -> Unit

    }
}
