/*
 * Renders the refill payment sheet that matches the current changeSheet value in the view model's
 * state, or nothing. The view model's StateFlow is read as Compose state, so every new ViewState
 * re-runs the selection below. The success, in-progress and failure sheets are built here, and
 * each button callback goes back to a view-model action (onDoneClicked, cancelClicked,
 * closeSheet). The Terms case hands the same view model to RefillConsentSheet.
 */
package se.lanvifen.target.presentation.refill.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatPhoneNumber
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet

/**
 * Payment-flow sheet router. Shows the consent, success, in-progress,
 * or error sheet depending on the view model's [IRefillPaymentViewModel.ViewState.changeSheet]
 * value; shows nothing otherwise.
 */
@Composable
fun RefillPaymentSheet(viewModel: IRefillPaymentViewModel) {
    // collectAsState starts from the StateFlow's current value and triggers recomposition on each
    // new emission, so sheet changes made in the view model appear without further wiring.
    val state by viewModel.viewState.collectAsState()

    // The Column always fills the width with the surface colour, including when the else branch
    // draws no sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // On success, the msisdn is formatted with formatPhoneNumber and inserted into the message
        // string's placeholder. On failure, a null errorMessage falls back to the generic retry
        // text, and both the button model and onClose call closeSheet.
        when (state.changeSheet) {
            is IRefillPaymentViewModel.ChangeSheet.PaySuccess -> SuccessSheet(
                model = SheetModel(true, { viewModel.onDoneClicked() }),
                data = TextData(R.string.refill_payment_choice_message_success_title),
                reactionData = TextData(
                    null,
                    stringResource(R.string.refill_payment_choice_message_success)
                        .format(state.msisdn.formatPhoneNumber()),
                ),
                firstButtonData = TextData(R.string.generic_done),
            )

            is IRefillPaymentViewModel.ChangeSheet.PayInProgress -> LoadingSheet(
                model = SheetModel(true, { viewModel.cancelClicked() }),
                data = TextData(R.string.invoice_detail_payment_processing_title),
            )

            is IRefillPaymentViewModel.ChangeSheet.PayFailed -> ErrorSheet(
                model = SheetModel(true, { viewModel.closeSheet() }),
                data = TextData(R.string.invoice_payment_error_title),
                error = state.errorMessage
                    ?: stringResource(R.string.error_generic_with_retry),
                reactionData = TextData(R.string.generic_action_close),
                onClose = { viewModel.closeSheet() },
            )

            is IRefillPaymentViewModel.ChangeSheet.Terms -> RefillConsentSheet(viewModel)

            else -> { /* nothing to show */ }
        }
    }
}
