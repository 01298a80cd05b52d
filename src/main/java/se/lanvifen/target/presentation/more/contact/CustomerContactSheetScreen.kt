/*
 * Renders the contact screen's bottom-sheet content from the view model's state.
 * CustomerContactSheetScreen collects the viewState flow and passes each snapshot to ContactSheet,
 * which decides what to draw from viewState.sheet alone. An Error sheet shows its message with an
 * OK action, and a None sheet draws nothing inside the full-width column. Closing never changes
 * state here: it calls closeErrorClicked, and the view model decides when the sheet goes away.
 */
package se.lanvifen.target.presentation.more.contact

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
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.SheetModel

@Composable
fun ContactSheet(
    viewState: ICustomerContactViewModel.ViewState,
    viewModel: ICustomerContactViewModel,
) = Column(modifier = Modifier.fillMaxWidth().background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)) {
    // Render the current sheet
    when (val currentSheet = viewState.sheet) {
        is ICustomerContactViewModel.Sheet.Error -> ErrorSheet(
            model = SheetModel().copy(onClose = { viewModel.closeErrorClicked() }),
            reactionData = TextData(R.string.generic_ok),
            onClose = { viewModel.closeErrorClicked() },
            error = currentSheet.errorMessage,
        )

        is ICustomerContactViewModel.Sheet.None -> { /* No sheet rendering needed */ }
    }
}

@Composable
fun CustomerContactSheetPreview() {
    // This view model exists only to supply callbacks; its own state is ignored because a fixed
    // Error ViewState is passed in explicitly below.
    val compose = CustomerContactViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(modifier = Modifier.background(color = Color.White, shape = RectangleShape)) {
            Spacer(modifier = Modifier.height(16.dp))
            ContactSheet(
                viewState = ICustomerContactViewModel.ViewState(
                    sheet = ICustomerContactViewModel.Sheet.Error("Ops something went wrong!")
                ),
                viewModel = compose
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun CustomerContactSheetScreen(
    viewModel: ICustomerContactViewModel,
) {
    // collectAsState recomposes this screen each time the flow emits a new ViewState, and the
    // delegate always reads the latest one.
    val viewState by viewModel.viewState.collectAsState()
    ContactSheet(viewState = viewState, viewModel = viewModel)
}
