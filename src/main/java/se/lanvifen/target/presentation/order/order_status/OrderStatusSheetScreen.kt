/*
 * Renders the order-status bottom-sheet area from the view model's state. The screen collects
 * `viewModel.viewState` and hands each snapshot to `OrderStatusSheet`. `OrderStatusSheet` draws a
 * full-width surface-coloured column that shows an error sheet only while the state's sheet is
 * `Error`. Both close callbacks call `closeErrorClicked` on the view model. The preview pairs
 * `OrderStatusViewModelCompose` with a state built by hand.
 */
package se.lanvifen.target.presentation.order.order_status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.SheetModel

@Composable
fun OrderStatusSheetScreen(viewModel: IOrderStatusViewModel) {
    // collectAsState subscribes to the StateFlow, so this composable recomposes with every new
    // ViewState that the view model publishes.
    val viewState = viewModel.viewState.collectAsState().value
    OrderStatusSheet(viewState = viewState, viewModel = viewModel)
}

@Composable
fun OrderStatusSheet(viewState: IOrderStatusViewModel.ViewState, viewModel: IOrderStatusViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
    ) {
        // Copying the sheet into a local val lets the `when` smart-cast it to Error, which makes
        // `errorMessage` readable in that branch.
        val sheet = viewState.sheet
        when (sheet) {
            is IOrderStatusViewModel.Sheet.Error -> {
                // Both the model's onClose and the onClose argument call closeErrorClicked, so
                // either callback that ErrorSheet invokes clears the sheet from the state. Only
                // onClose is overridden on a default SheetModel.
                ErrorSheet(
                    model = SheetModel().copy(
                        onClose = { viewModel.closeErrorClicked() }
                    ),
                    reactionData = TextData(R.string.generic_ok),
                    onClose = { viewModel.closeErrorClicked() },
                    error = sheet.errorMessage,
                )
            }

            is IOrderStatusViewModel.Sheet.None -> Unit
        }
    }

}

@Preview
@Composable
fun OrderStatusSheetPreview() {
    // The preview passes its own Error state, not this view model's collected state. This keeps
    // the error visible, but the close buttons reach this class's empty callbacks.
    val viewModel = OrderStatusViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier
                .background(color = Color.White),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            OrderStatusSheet(
                viewState = IOrderStatusViewModel.ViewState(
                    sheet = IOrderStatusViewModel.Sheet.Error("Ops something went wrong!"),
                ),
                viewModel = viewModel
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
