/*
 * Draws the bottom sheet that matches the current sheet in the view state: a loading sheet, a
 * success sheet, an error sheet, or nothing for None. Each sheet it draws gets a SheetModel whose
 * close callback is closeSheetAndRefresh, so closing any of them leads to the same view model
 * call. Titles and messages are resolved from string resources during composition, while button
 * labels are passed as resource ids.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet

@Composable
fun CollectiveInvoiceSheet(
    viewState: ICollectiveInvoiceViewModel.ViewState,
    viewModel: ICollectiveInvoiceViewModel
) {
    // Binding the sheet to a local value lets each branch smart-cast it. When the sheet changes,
    // this recomposes and the shown sheet is swapped; None draws nothing, which removes the sheet.
    when (val sheet = viewState.sheet) {
        is ICollectiveInvoiceViewModel.Sheet.Loading -> {
            LoadingSheet(
                model = SheetModel(true, onClose = viewModel::closeSheetAndRefresh),
                data = TextData(text = stringResource(R.string.invoice_collective_overview_change_title))
            )
        }
        is ICollectiveInvoiceViewModel.Sheet.Success -> {
            // The close button label is passed as a resource id, unlike the title and the message,
            // which are passed as resolved text.
            SuccessSheet(
                model = SheetModel(true, onClose = viewModel::closeSheetAndRefresh),
                data = TextData(text = stringResource(R.string.invoice_collective_overview_changed_title)),
                reactionData = TextData(text = stringResource(R.string.invoice_collective_overview_changed_message)),
                firstButtonData = TextData(resourceId = R.string.generic_action_close)
            )
        }
        is ICollectiveInvoiceViewModel.Sheet.Error -> {
            // ErrorSheet gets closeSheetAndRefresh both through its model and through its own
            // onClose, so either close path ends in the same call.
            ErrorSheet(
                model = SheetModel(true, onClose = viewModel::closeSheetAndRefresh),
                reactionData = TextData(resourceId = R.string.generic_action_close),
                data = TextData(text = stringResource(R.string.error_generic)),
                error = stringResource(R.string.error_backend_generic),
                onClose = viewModel::closeSheetAndRefresh
            )
        }
        is ICollectiveInvoiceViewModel.Sheet.None -> {}
    }
}
