/*
 * Shows the sheet for the SIM replacement flow, picking one sheet composable for each Sheet
 * subtype in the view model's state. The public entry point collects viewState into a plain value,
 * so the private renderer recomposes on every emitted ViewState. Each branch sends its close
 * action back to a view model method. Sheet.None draws nothing inside the full-size surface
 * column.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.BankIdMissingSheet
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SignBankIdSheet
import se.lanvifen.target.presentation.components.SuccessSheet

@Composable
fun ReplaceSimSheetScreen(viewModel: IReplaceSimCardViewModel) {
    // collectAsState subscribes only while this composable is in composition, and reading .value
    // here makes each new ViewState recompose ReplaceSimSheet.
    ReplaceSimSheet(state = viewModel.viewState.collectAsState().value, model = viewModel)
}

@Composable
private fun ReplaceSimSheet(state: IReplaceSimCardViewModel.ViewState, model: IReplaceSimCardViewModel) {
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        // Binding the sheet to a local lets the Error and Done branches read their message through
        // a smart cast.
        when (val sheet = state.sheet) {
            is IReplaceSimCardViewModel.Sheet.OpenBankId -> {
                // Closing the BankID signing sheet calls the same cancel action as the loading
                // sheet.
                SignBankIdSheet(
                    model = SheetModel().copy(onClose = remember(model) { { model.cancelLoadingClicked() } })
                )
            }

            is IReplaceSimCardViewModel.Sheet.BankIdNotInstalled -> {
                // A missing BankID app is closed through the error-close action, not the cancel
                // action.
                BankIdMissingSheet(
                    model = SheetModel().copy(onClose = remember(model) { { model.closeErrorClicked() } })
                )
            }

            is IReplaceSimCardViewModel.Sheet.Loading -> {
                LoadingSheet(
                    model = SheetModel().copy(
                        onClose = remember(model) { { model.cancelLoadingClicked() } }
                    ),
                    data = TextData(resourceId = R.string.sim_order_message_order_ongoing)
                )
            }

            is IReplaceSimCardViewModel.Sheet.Error -> {
                // The SheetModel's onClose and ErrorSheet's own onClose both call
                // closeErrorClicked, so either way of dismissing the sheet has the same effect.
                ErrorSheet(
                    model = SheetModel().copy(
                        onClose = remember(model) { { model.closeErrorClicked() } }
                    ),
                    data = TextData(resourceId = R.string.sim_order_message_order_error_title),
                    reactionData = TextData(resourceId = R.string.generic_done),
                    onClose = remember(model) { { model.closeErrorClicked() } },
                    error = sheet.message
                )
            }

            is IReplaceSimCardViewModel.Sheet.Done -> {
                // Dismissing the success sheet calls doneButtonClicked. The title comes from a
                // string resource, and the body text is the message carried by Done.
                SuccessSheet(
                    model = SheetModel().copy(onClose = remember(model) { { model.doneButtonClicked() } }),
                    data = TextData(resourceId = R.string.sim_order_message_order_success_title),
                    reactionData = TextData(text = sheet.message)
                )
            }

            is IReplaceSimCardViewModel.Sheet.None -> {
                // no-op
            }
        }
    }
}
