/*
 * Renders the order-details sheet from a view state. OrderDetailsSheetScreen collects the view
 * model's StateFlow and hands each snapshot, with the view model, to OrderDetailsSheet.
 * OrderDetailsSheet draws a full-size, surface-coloured column and picks its content by the sheet
 * variant: an error sheet whose close actions call back into the view model, or nothing. The
 * preview passes a fixed Error state and the mock view model.
 */
package se.lanvifen.target.presentation.order.order_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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

@Composable
fun OrderDetailsSheet(
    viewState: IOrderDetailsViewModel.ViewState,
    viewModel: IOrderDetailsViewModel
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface, RectangleShape),
    ) {
        val sheetState = viewState.sheet
        // Only the Error variant draws anything. With None, the column still fills the screen but
        // stays empty.
        when (sheetState) {
            is IOrderDetailsViewModel.Sheet.Error -> {
                // Both the model's onClose and the sheet's own onClose call closeErrorClicked, so
                // either way of closing has the same effect. In OrderDetailsViewModel, that call
                // resets the sheet to None, and this column recomposes empty.
                ErrorSheet(
                    model = SheetModel().copy(
                        onClose = viewModel::closeErrorClicked,
                    ),
                    reactionData = TextData(R.string.generic_ok),
                    onClose = viewModel::closeErrorClicked,
                    error = sheetState.errorMessage
                )
            }
            is IOrderDetailsViewModel.Sheet.None -> {  }
        }
    }
}

@Preview
@Composable
fun OrderDetailsSheetPreview() {
    // The mock is built from LocalContext, so the preview needs a context that can load its mocked
    // data. The preview passes its own ViewState, so the mock's state is not drawn here.
    val model = OrderDetailsViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(Modifier.background(Color.White, RectangleShape)) {
            OrderDetailsSheet(
                IOrderDetailsViewModel.ViewState(
                    sheet = IOrderDetailsViewModel.Sheet.Error("Ops something went wrong!"),
                ),
                model
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
fun OrderDetailsSheetScreen(
    viewModel: IOrderDetailsViewModel,
) {
    // collectAsState recomposes this screen on every new ViewState. The delegate reads the latest
    // value.
    val viewState by viewModel.viewState.collectAsState()
    OrderDetailsSheet(
        viewState = viewState,
        viewModel = viewModel
    )
}
