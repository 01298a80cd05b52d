/*
 * Shows the error state of the double-data transfer sheet in a full-width column with the surface
 * color, driven by the view model's view state. ChangeSheetScreen reads the current ViewState and
 * passes it, with the view model, to ChangeSheet. ChangeSheet shows an ErrorSheet for the Error
 * case, wired to the model's callbacks, and shows nothing for None.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.SheetModel

@Composable
fun ChangeSheetScreen(viewModel: ITransferDoubleDataViewModel) {
    // Collecting as state makes the screen recompose each time the view model publishes a new
    // ViewState.
    val viewState = viewModel.viewState.collectAsState()
    val state = viewState.value
    ChangeSheet(state = state, viewModel)
}

@Composable
private fun ChangeSheet(
    state: ITransferDoubleDataViewModel.ViewState,
    model: ITransferDoubleDataViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Binding the value to changeSheet lets the Error branch read its error field through a
        // smart cast.
        when (val changeSheet = state.changeSheet) {
            is ITransferDoubleDataViewModel.ChangeSheet.Error -> ErrorSheet(
                model = SheetModel().copy(
                    onClose = { model.onErrorDismissed() }
                ),
                data = TextData(R.string.product_details_subscription_info_dubbeldata_error_title),
                reactionData = TextData(R.string.generic_action_try_again),
                onClose = { model.onErrorClicked() },
                error = changeSheet.error.text().text
            )
            // For None the column stays empty.
            ITransferDoubleDataViewModel.ChangeSheet.None -> {
                // Do nothing
            }
        }
    }
}

@Preview
@Composable
fun ChangeSheetScreenPreview() {
    // The preview builds a real compose view model from the preview's context.
    val model = TransferDoubleDataViewModelCompose(
        LocalContext.current
    )
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            ChangeSheetScreen(model)
        }
    }
}
