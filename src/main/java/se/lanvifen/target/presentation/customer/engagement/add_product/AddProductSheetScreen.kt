/*
 * Shows the add-product sheet that matches the current view model state. AddProductSheetScreen
 * collects the view model's viewState as Compose state and passes it, with the view model, to a
 * private composable. That composable draws an error sheet, a prepaid card registration sheet or
 * nothing, based on state.sheet. Taps and closes on the sheets call the view model's click
 * methods. A preview composable draws the error case with a fixed message.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.RegisterPrepaidCardSheet
import se.lanvifen.target.presentation.components.SheetModel

@Composable
fun AddProductSheetScreen(
    viewModel: IAddProductViewModel,
) {
    // collectAsState recomposes this screen on each new viewState value, and the by delegate
    // always reads the latest one.
    val state by viewModel.viewState.collectAsState()
    AddProductSheet(state, viewModel)
}

@Composable
private fun AddProductSheet(
    state: IAddProductViewModel.ViewState,
    model: IAddProductViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // The subject is bound to sheet so that the Error branch can read errorMessage. Both close
        // paths of the error sheet call closeErrorClicked, so they behave the same.
        when (val sheet = state.sheet) {
            is IAddProductViewModel.Sheet.Error -> ErrorSheet(
                model = SheetModel(
                    onClose = { model.closeErrorClicked() },
                ),
                data = TextData(R.string.y_product_add_error_title),
                reactionData = TextData(R.string.generic_ok),
                onClose = { model.closeErrorClicked() },
                error = sheet.errorMessage,
            )
            // Closing this sheet calls closeRegisterCardClicked, and its action calls
            // registerCardClicked.
            IAddProductViewModel.Sheet.UnregisteredLandetorPrepaid -> RegisterPrepaidCardSheet(
                model = SheetModel(
                    onClose = { model.closeRegisterCardClicked() },
                ),
                onAction = { model.registerCardClicked() },
            )
            // With None, only the empty full-width Column on the surface color is drawn.
            IAddProductViewModel.Sheet.None -> {
                // no-op
            }
        }
    }
}

@Composable
fun AddProductSheetPreview() {
    val compose = AddProductViewModelCompose(
        LocalContext.current,
    )
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier
                .background(Color.White),
        ) {
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // The state is passed in directly instead of collected, so the Error branch always
            // shows.
            AddProductSheet(
                state = IAddProductViewModel.ViewState(
                    sheet = IAddProductViewModel.Sheet.Error("Ops something went wrong!"),
                ),
                model = compose,
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}
