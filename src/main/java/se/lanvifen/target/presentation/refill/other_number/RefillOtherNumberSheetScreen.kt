/*
 * Draws the bottom-sheet content for the refill-other-number flow, choosing what to show inside a
 * full-size column in the theme surface colour from ViewState.sheet. RefillOtherNumberSheetScreen
 * collects the view model's StateFlow and passes its current value along with the model, so each
 * new ViewState recomposes the sheet. The register-card sheet sends its close action to
 * closeRegisterCardClicked and its main action to registerCardClicked. The preview builds a
 * compose view model from the context but supplies a fixed state that shows the
 * unregistered-prepaid sheet.
 */
package se.lanvifen.target.presentation.refill.other_number

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.RegisterPrepaidCardSheet
import se.lanvifen.target.presentation.components.SheetModel

@Composable
private fun RefillOtherNumberSheet(
    state: IRefillOtherNumberViewModel.ViewState,
    model: IRefillOtherNumberViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
    ) {

        // For Sheet.None the branch yields null, and because this when is used as a statement, the
        // column stays empty.
        when (state.sheet) {
            is IRefillOtherNumberViewModel.Sheet.None -> null
            IRefillOtherNumberViewModel.Sheet.UnregisteredLandetorPrepaid ->
                RegisterPrepaidCardSheet(
                    model = SheetModel().copy(onClose = { model.closeRegisterCardClicked() }),
                    onAction = { model.registerCardClicked() }
                )

        }
    }
}


@Composable
fun RefillOtherNumberSheetPreview() {
    val context = LocalContext.current
    val model: RefillOtherNumberViewModelCompose = RefillOtherNumberViewModelCompose(
        context
    )
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RectangleShape)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            RefillOtherNumberSheet(
                model = model,
                state = IRefillOtherNumberViewModel.ViewState(
                    IRefillOtherNumberViewModel.Sheet.UnregisteredLandetorPrepaid
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
public fun RefillOtherNumberSheetScreen(viewModel: IRefillOtherNumberViewModel) {
    val state = viewModel.viewState.collectAsState()
    RefillOtherNumberSheet(
        model = viewModel,
        state = state.value
    )
}
