/*
 * Renders the insurance result sheet from a view model's state. InsuranceSheetScreen collects the
 * view model's StateFlow and hands each snapshot to OrderStatusSheet, which chooses what to draw
 * from the sheet field. With a None sheet only the empty surface-coloured column is drawn. An
 * Error sheet shows the message with a close action, and a Done sheet shows a success message with
 * a date filled in. Every button calls back into the view model; in InsuranceViewModel those calls
 * reset the sheet to None, so the next emitted state removes it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet

@Preview(showBackground = true)
@Composable
fun InsuranceSheetPreview() {
    // The sheet below takes its state from the literal ViewState, not from this model, which only
    // receives the button callbacks.
    val model = InsuranceViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            OrderStatusSheet(
                viewState = IInsuranceViewModel.ViewState(
                    sheet = IInsuranceViewModel.Sheet.Error("Ops something went wrong!")
                ),
                viewModel = model
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun InsuranceSheetScreen(
    viewModel: IInsuranceViewModel
) {
    // Delegating with by reads the latest ViewState, and each new emission recomposes the screen.
    val state by viewModel.viewState.collectAsState()

    OrderStatusSheet(
        viewState = state,
        viewModel = viewModel
    )
}

@Composable
internal fun OrderStatusSheet(
    viewState: IInsuranceViewModel.ViewState,
    viewModel: IInsuranceViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        // Binding the subject to a val lets each branch read its subtype's fields, errorMessage or
        // date, through a smart cast.
        when (val sheet = viewState.sheet) {
            is IInsuranceViewModel.Sheet.None -> Unit
            is IInsuranceViewModel.Sheet.Error -> {
                // Close is wired twice, through the model's onClose and the direct onClose
                // parameter, and both call closeErrorClicked, so either path clears the sheet.
                ErrorSheet(
                    model = SheetModel().copy(
                        onClose = {
                            viewModel.closeErrorClicked()
                        }
                    ),
                    data = TextData(R.string.generic_action_close),
                    onClose = {
                        viewModel.closeErrorClicked()
                    },
                    error = sheet.errorMessage
                )
            }
            is IInsuranceViewModel.Sheet.Done -> {
                // sheet.date arrives already formatted from the view model and is inserted into
                // the message resource through setResourceArguments.
                SuccessSheet(
                    data = TextData(R.string.product_details_hardware_insurance_success_title),
                    reactionData = TextData(R.string.product_details_hardware_insurance_success_message, null, false, true)
                        .apply { setResourceArguments(sheet.date) },
                    firstButtonData = TextData(R.string.generic_done),
                    model = SheetModel().copy(
                        onClose = {
                            viewModel.doneClicked()
                        }
                    )
                )
            }
        }
    }
}
