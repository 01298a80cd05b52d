/*
 * Shows a success bottom sheet for the spending-limit outcome named in the view state, and shows
 * nothing for any other sheet value. All three sheets pass a callback to SheetModel that calls
 * closeSheetAndRefresh, which resets the sheet to None and starts a refetch. The message text
 * comes from activatedProduct, which setActivatedProduct stores together with the sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.util.asCurrency

@Composable
fun MaxPriceProductsSheet(
    viewState: IMaxPriceProductsViewModel.ViewState,
    viewModel: IMaxPriceProductsViewModel
) {
    // The else branch covers None and any other sheet value, so nothing is composed until
    // setActivatedProduct picks one of the three success sheets.
    when (viewState.sheet) {
        // The change message has two placeholders: the product name, and totalCost formatted by
        // asCurrency. Each falls back to an empty string when activatedProduct or that field is
        // null.
        IMaxPriceProductsViewModel.Sheet.ChangeSuccess -> {
            SuccessSheet(
                model = SheetModel(true, { viewModel.closeSheetAndRefresh() }),
                reactionData = TextData(
                    null,
                    stringResource(
                        R.string.invoice_spending_limit_changed_message,
                        viewState.activatedProduct?.productName ?: "",
                        viewState.activatedProduct?.totalCost?.asCurrency() ?: ""
                    )
                ),
                firstButtonData = TextData(R.string.generic_action_close)
            )
        }

        // The activate and remove messages fill only the product name, so totalCost is not shown
        // for these outcomes.
        IMaxPriceProductsViewModel.Sheet.ActivateSuccess -> {
            SuccessSheet(
                model = SheetModel(true, { viewModel.closeSheetAndRefresh() }),
                reactionData = TextData(
                    null,
                    stringResource(
                        R.string.invoice_spending_limit_activated_message,
                        viewState.activatedProduct?.productName ?: ""
                    )
                ),
                firstButtonData = TextData(R.string.generic_action_close)
            )
        }

        IMaxPriceProductsViewModel.Sheet.RemoveSuccess -> {
            SuccessSheet(
                model = SheetModel(true, { viewModel.closeSheetAndRefresh() }),
                reactionData = TextData(
                    null,
                    stringResource(
                        R.string.invoice_spending_limit_deactivated_message,
                        viewState.activatedProduct?.productName ?: ""
                    )
                ),
                firstButtonData = TextData(R.string.generic_action_close)
            )
        }

        else -> {}
    }
}
