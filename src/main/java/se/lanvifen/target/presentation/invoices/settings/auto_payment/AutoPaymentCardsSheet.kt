/*
 * Shows the auto-payment cards sheet that matches the view model's current state.
 * AutoPaymentCardsSheet turns each Sheet variant into a loading, error or success sheet. It wires
 * that sheet's dismiss, retry and close actions back to IAutoPaymentCardsViewModel. Each preview
 * builds one variant through a private helper that wraps AutoPaymentCardsViewModelCompose in the
 * default theme and feeds its collected view state into the same sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import androidx.compose.animation.animateContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet

/**
 * Every branch passes true with a dismiss callback to SheetModel. Success sheets dismiss through
 * closeSheetAndRefresh, while loading and error sheets use closeSheet, so only a completed
 * operation triggers the refresh path.
 */
@Composable
fun AutoPaymentCardsSheet(
    viewState: IAutoPaymentCardsViewModel.ViewState,
    viewModel: IAutoPaymentCardsViewModel,
) {
    // Binding the sheet to a local val lets the smart cast reach the message property of
    // AddCardError and DeleteCardError inside their branches.
    when (val sheet = viewState.sheet) {
        IAutoPaymentCardsViewModel.Sheet.Loading -> {
            LoadingSheet(
                model = SheetModel(true, viewModel::closeSheet)
            )
        }
        is IAutoPaymentCardsViewModel.Sheet.AddCardError -> {
            // A non-null message from the view model is shown as is. A null message falls back to
            // the localized add-card error text, so AddCardError(null) still shows a readable
            // error under the activation error title.
            ErrorSheet(
                model = SheetModel(true, viewModel::closeSheet),
                reactionData = TextData(R.string.generic_action_close),
                error = sheet.message ?: stringResource(R.string.profile_my_cards_add_error),
                data = TextData(R.string.invoice_settings_auto_payment_cards_activate_error_title),
                onClose = viewModel::closeSheet
            )
        }
        is IAutoPaymentCardsViewModel.Sheet.DeleteCardError -> {
            // Unlike the add-card error, this sheet passes no data title, only the error text and
            // a close action.
            ErrorSheet(
                model = SheetModel(true, viewModel::closeSheet),
                reactionData = TextData(R.string.generic_action_close),
                error = sheet.message ?: stringResource(R.string.invoice_settings_delete_card_error_text),
                onClose = viewModel::closeSheet
            )
        }
        // Both activation and deactivation progress can be dismissed through closeSheet while the
        // operation is shown as running.
        IAutoPaymentCardsViewModel.Sheet.ActivateAutoPayInProgress -> {
            LoadingSheet(
                data = TextData(R.string.invoice_auto_payment_activating_title),
                model = SheetModel(true, viewModel::closeSheet)
            )
        }
        // productNames are joined with a comma and space into the message, e.g. ["Mobile",
        // "Broadband"] gives "Mobile, Broadband". An empty list formats an empty string.
        IAutoPaymentCardsViewModel.Sheet.ActivateAutoPaySuccess -> {
            SuccessSheet(
                model = SheetModel(true, viewModel::closeSheetAndRefresh),
                data = TextData(R.string.invoice_auto_payment_activated_title),
                reactionData = TextData(
                    text = stringResource(
                        R.string.invoice_auto_payment_activated_message,
                        viewState.productNames.joinToString(", ")
                    )
                ),
                firstButtonData = TextData(R.string.generic_action_close)
            )
        }
        // onClose repeats the activation with activateAutoPayClicked(false) instead of closing,
        // matching the try-again label. The change-card error below calls the same method with
        // true.
        IAutoPaymentCardsViewModel.Sheet.ActivateAutoPayError -> {
            ErrorSheet(
                model = SheetModel(true, viewModel::closeSheet),
                reactionData = TextData(R.string.generic_action_try_again),
                data = TextData(R.string.invoice_settings_auto_payment_cards_activate_error_title),
                error = stringResource(R.string.error_generic_with_retry),
                onClose = { viewModel.activateAutoPayClicked(false) }
            )
        }
        IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPayInProgress -> {
            LoadingSheet(
                data = TextData(R.string.invoice_auto_payment_deactivating_title),
                model = SheetModel(true, viewModel::closeSheet)
            )
        }
        // Mirrors the activation success sheet with the deactivated title and message, formatting
        // the same joined product names.
        IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPaySuccess -> {
            SuccessSheet(
                model = SheetModel(true, viewModel::closeSheetAndRefresh),
                data = TextData(R.string.invoice_auto_payment_deactivated_title),
                reactionData = TextData(
                    text = stringResource(
                        R.string.invoice_auto_payment_deactivated_message,
                        viewState.productNames.joinToString(", ")
                    )
                ),
                firstButtonData = TextData(R.string.generic_action_close)
            )
        }
        // onClose retries deactivateAutoPaymentClicked directly, while dismissing the sheet still
        // goes through closeSheet.
        IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPayError -> {
            ErrorSheet(
                model = SheetModel(true, viewModel::closeSheet),
                reactionData = TextData(R.string.generic_action_try_again),
                data = TextData(R.string.invoice_settings_auto_payment_cards_deactivate_error_title),
                error = stringResource(R.string.error_generic_with_retry),
                onClose = viewModel::deactivateAutoPaymentClicked
            )
        }
        // This success sheet carries only a title and close button. It has no reaction message, so
        // productNames are not used here.
        IAutoPaymentCardsViewModel.Sheet.ChangeCardSuccess -> {
            SuccessSheet(
                data = TextData(R.string.invoice_auto_payment_changed_message),
                model = SheetModel(true, viewModel::closeSheetAndRefresh),
                firstButtonData = TextData(R.string.generic_action_close)
            )
        }
        // Retries through activateAutoPayClicked(true), the same entry point as activation with
        // the flag set.
        IAutoPaymentCardsViewModel.Sheet.ChangeCardError -> {
            ErrorSheet(
                model = SheetModel(true, viewModel::closeSheet),
                reactionData = TextData(R.string.generic_action_try_again),
                error = stringResource(R.string.error_generic_with_retry),
                data = TextData(R.string.invoice_settings_auto_payment_cards_change_error_content),
                onClose = { viewModel.activateAutoPayClicked(true) }
            )
        }
        // None composes nothing, so no sheet is shown while the view model has no pending sheet.
        IAutoPaymentCardsViewModel.Sheet.None -> {}
    }
}

/**
 * Each preview differs only in the Sheet value it hands to the shared helper.
 */
@Composable
@Preview
fun AutoPaymentCardsSheetLoadingPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.Loading)
}

@Composable
@Preview
fun AutoPaymentCardsSheetAddCardErrorPreview() {
    // A non-null message is passed, so this preview shows that text rather than the localized
    // fallback.
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.AddCardError("Card Error"))
}

@Composable
@Preview
fun AutoPaymentCardsSheetDeleteCardErrorPreview() {
    // As with the add-card preview, the explicit message bypasses the delete-card fallback string.
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.DeleteCardError("Card Error"))
}

@Composable
@Preview
fun AutoPaymentCardsSheetActivateAutoPayInProgressPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.ActivateAutoPayInProgress)
}

@Composable
@Preview
fun AutoPaymentCardsSheetActivateAutoPaySuccessPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.ActivateAutoPaySuccess)
}

@Composable
@Preview
fun AutoPaymentCardsSheetActivateAutoPayErrorPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.ActivateAutoPayError)
}

@Composable
@Preview
fun AutoPaymentCardsSheetDeactivateAutoPayInProgressPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPayInProgress)
}

@Composable
@Preview
fun AutoPaymentCardsSheetDeactivateAutoPaySuccessPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPaySuccess)
}

@Composable
@Preview
fun AutoPaymentCardsSheetDeactivateAutoPayErrorPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPayError)
}

@Composable
@Preview
fun AutoPaymentCardsSheetChangeCardSuccessPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.ChangeCardSuccess)
}

@Composable
@Preview
fun AutoPaymentCardsSheetChangeCardErrorPreview() {
    AutoPaymentCardsSheetPreview(sheet = IAutoPaymentCardsViewModel.Sheet.ChangeCardError)
}

/**
 * Builds a view model set to the given sheet and renders AutoPaymentCardsSheet with it inside the
 * app theme.
 */
@Composable
private fun AutoPaymentCardsSheetPreview(
    sheet: IAutoPaymentCardsViewModel.Sheet
) {
    // The model is created from the preview's context and starts with the requested sheet, which
    // its viewState then reports.
    val model = AutoPaymentCardsViewModelCompose(LocalContext.current, sheet = sheet)
    // Collecting the flow as state recomposes the preview whenever the model updates viewState,
    // for example after a close callback changes the sheet.
    val viewState by model.viewState.collectAsState()
    // Disabling dynamic color keeps the preview on the theme's fixed palette rather than colors
    // derived from the device.
    DefaultMaterial3Theme(dynamicColor = false) {
        // animateContentSize animates the surface's size when a different sheet replaces the
        // current one.
        Surface(
            modifier = Modifier.animateContentSize(),
            color = MaterialTheme.colorScheme.surface
        ) {
            AutoPaymentCardsSheet(viewState, model)
        }
    }
}
