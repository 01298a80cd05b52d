/*
 * Renders the login-profile bottom sheet from the view model's state. LoginProfileSheetScreen
 * collects the viewState flow and passes each snapshot to ContactSheet, which chooses what to draw
 * from its sheet field. For an Error sheet it shows an ErrorSheet whose close actions call
 * closeErrorClicked on the view model. For None it draws an empty surface-coloured column. A
 * preview renders the sheet with a fixed error message.
 */
package se.lanvifen.target.presentation.more.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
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
fun ContactSheet(
    viewState: ILoginProfileViewModel.ViewState,
    viewModel: ILoginProfileViewModel
) {
    val sheet = viewState.sheet

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the Error branch emits content, so a None sheet leaves the column with no children.
        when (sheet) {
            is ILoginProfileViewModel.Sheet.Error -> {
                // The copied model and the onClose parameter both carry the same closeErrorClicked
                // callback.
                val sheetModel = SheetModel().copy(
                    onClose = { viewModel.closeErrorClicked() },
                )
                ErrorSheet(
                    model = sheetModel,
                    onClose = { viewModel.closeErrorClicked() },
                    reactionData = TextData(R.string.generic_ok),
                    error = sheet.errorMessage,
                )
            }

            is ILoginProfileViewModel.Sheet.None -> {}
        }
    }
}

@Preview
@Composable
fun LoginProfileSheetPreview() {
    val context = LocalContext.current
    // A real view model is built from the preview context so the close action has a receiver; its
    // own state is never read, because the view state is passed in directly.
    val viewModel = LoginProfileViewModelCompose(context = context)

    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier
                .background(Color.Black),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            ContactSheet(
                viewState = ILoginProfileViewModel.ViewState(
                    sheet = ILoginProfileViewModel.Sheet.Error("Ops something went wrong!"),
                ),
                viewModel = viewModel,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun LoginProfileSheetScreen(
    viewModel: ILoginProfileViewModel,
) {
    // collectAsState recomposes this screen on each emitted viewState value, so ContactSheet
    // receives the latest sheet.
    val state by viewModel.viewState.collectAsState()

    ContactSheet(
        viewState = state,
        viewModel = viewModel
    )
}
