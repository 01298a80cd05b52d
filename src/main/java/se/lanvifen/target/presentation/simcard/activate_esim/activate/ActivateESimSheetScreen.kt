/*
 * Draws the activate eSIM screen's bottom sheet from the model's state by picking one sheet
 * composable for the current Sheet value. The BankID wait and loading sheets close through
 * cancelLoadingClicked. Both error sheets close through closeErrorClicked. None draws nothing, so
 * only the empty surface is left.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate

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

/**
 * The sheet of the activate eSIM screen: one sheet per [IActivateESimViewModel.Sheet], as the
 * order SIM screen draws its own.
 */
@Composable
fun ActivateESimSheetScreen(model: IActivateESimViewModel) {
    // collectAsState subscribes to the StateFlow, so each new ViewState recomposes this function
    // and chooses the sheet again.
    val state = model.viewState.collectAsState().value
    // The column fills the space it is given and paints the surface colour with square corners, so
    // the None case still shows a plain surface.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        // Binding the sheet to a val lets the Error branch read errorMessage through a smart cast;
        // remember(model) keeps each close lambda the same across recompositions until the model
        // changes.
        when (val sheet = state.sheet) {
            // Closing the BankID wait or the loading sheet cancels the signing and the fetch.
            is IActivateESimViewModel.Sheet.OpenBankId -> SignBankIdSheet(
                model = SheetModel().copy(onClose = remember(model) { { model.cancelLoadingClicked() } })
            )

            is IActivateESimViewModel.Sheet.Loading -> LoadingSheet(
                model = SheetModel().copy(onClose = remember(model) { { model.cancelLoadingClicked() } })
            )

            is IActivateESimViewModel.Sheet.BankIdStartError -> BankIdMissingSheet(
                model = SheetModel().copy(onClose = remember(model) { { model.closeErrorClicked() } })
            )

            is IActivateESimViewModel.Sheet.Error -> ErrorSheet(
                model = SheetModel().copy(onClose = remember(model) { { model.closeErrorClicked() } }),
                data = TextData(R.string.sim_activate_voice_esim_digital_message_error_title),
                onClose = remember(model) { { model.closeErrorClicked() } },
                error = sheet.errorMessage
            )

            is IActivateESimViewModel.Sheet.None -> Unit
        }
    }
}
