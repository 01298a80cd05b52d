/*
 * Shows a settings screen where the user picks one amount from a list and can activate, change or
 * deactivate it, each behind a yes/cancel confirmation dialog. MaxPriceScreen collects the model's
 * view state and hands it to the list and both buttons. A row click calls
 * setSelectedSpendingLimit, and confirming a dialog calls the matching model method with the
 * button's text. The selected and activated items are compared only by their amount, in the list,
 * in the active label and in the activate button's enabled check. A bottom sheet owned by the
 * container is shown whenever the state's sheet is not None.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatPhoneNumber
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.asCurrency

@Composable
internal fun MaxPriceScreen(
    model: IMaxPriceViewModel = hiltViewModel<MaxPriceViewModel>(),
    bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The State object is held, not its value, so lambdas that read state.value later see the
    // latest state rather than the value from the first composition.
    val state = model.viewState.collectAsState()

    // Built once with no keys, copying whatever content the container held at first composition;
    // the sheet stays current only because its lambda reads state.value when it runs. Dismissing
    // the sheet calls closeSheet, and hideEnabled always returns false.
    val content = remember {
        bottomSheetContainer.content.copy(
            compose = {
                MaxPriceSheet(
                    viewState = state.value,
                    viewModel = model
                )
            },
            onDismissRequest = { model.closeSheet() },
            hideEnabled = { false }
        )
    }

    // Runs on every recomposition, so the container's visibility follows the state's sheet field
    // each time the state changes.
    bottomSheetContainer.content = content
    bottomSheetContainer.visible = state.value.sheet != IMaxPriceViewModel.Sheet.None

    // Both helpers get the same onEvent callback, which is a no-op unless the caller passes one.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value
            )
    ) {

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(
                    id = R.string.invoice_settings_max_price_msisdn_text,
                    state.value.msisdn.formatPhoneNumber()
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
            )

            // Padding on an empty Spacer applies to all four sides, so the gap here is twice
            // Spacing.sideToSide in height.
            Spacer(modifier = Modifier.padding(Spacing.sideToSide.value))

            TitleHeader(title = stringResource(id = R.string.invoice_spending_limit_list_header))

            SpendingLimitList(state = state.value, model = model)

            Spacer(modifier = Modifier.height(Spacing.lg.value))

            Text(
                text = stringResource(id = R.string.invoice_settings_max_price_info_text),
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.weight(1F))

            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

            ActivateMaxPriceButton(
                selectedItem = state.value.selectedSpendingLimit,
                activatedItem = state.value.activatedSpendingLimit,
                onClick = { model.onActivateSpendingLimitClicked(it) },
            )

            Spacer(modifier = Modifier.height(Spacing.md.value))

            DeactivateMaxPriceButton(
                item = state.value.activatedSpendingLimit,
                onClick = { model.onDeactivateSpendingLimitClicked(it) },
            )
        }
    }
}

/**
 * Enabled only when the selected amount differs from the activated one: selected 500 with 500
 * active gives a disabled button, and selecting 1000 enables it. With nothing selected and nothing
 * active, both sides are null and the button stays disabled.
 */
@Composable
private fun ActivateMaxPriceButton(
    selectedItem: IMaxPriceViewModel.SpendingLimitItem?,
    activatedItem: IMaxPriceViewModel.SpendingLimitItem?,
    onClick: (name: String) -> Unit = {},
) {
    val isChanged = selectedItem?.spendingLimitAmount?.amount != activatedItem?.spendingLimitAmount?.amount

    // The label reads as activate when nothing is active and as change otherwise. The same text is
    // passed to onClick when the user confirms.
    val title = if (activatedItem == null) {
        TextData(R.string.invoice_spending_limit_button_activate)
    } else {
        TextData(R.string.invoice_spending_limit_button_change)
    }
    val buttonText = title.text().text

    // Holds the dialog's visibility across recompositions; the button only sets it to true, and
    // the dialog's two actions set it back to false.
    val showConfirmationDialog = remember { mutableStateOf(false) }
    // Rebuilt when onClick or the text changes, so a confirm always uses the current callback. It
    // closes the dialog before calling onClick.
    val onConfirmClick = remember(onClick, buttonText) { {
        showConfirmationDialog.value = false
        onClick(buttonText)
    } }
    val onCancelClick = remember {
        { showConfirmationDialog.value = false }
    }
    
    WhiteLabelButton(
        modifier = Modifier.fillMaxWidth(),
        model = ButtonModel(
            text = title,
            hierarchy = ButtonModel.Hierarchy.Primary,
            isEnabled = isChanged,
            onClick = {
                showConfirmationDialog.value = true
            }
        )
    )

    if (showConfirmationDialog.value) {
        // The dialog title follows the same rule as the button label, so both show the same
        // action.
        val alertTitle = if (activatedItem == null) {
            TextData(R.string.invoice_spending_limit_alert_title_activate)
        } else {
            TextData(R.string.invoice_spending_limit_alert_title_change)
        }

        T2Dialog(
            model = DialogModel(
                title = alertTitle,
                message = TextData(R.string.generic_confirmation),
                confirmText = TextData(R.string.generic_yes),
                dismissText = TextData(R.string.generic_action_cancel),
                onConfirm = onConfirmClick,
                onDismiss = onCancelClick
            ),
        )
    }
}

@Composable
private fun DeactivateMaxPriceButton(
    item: IMaxPriceViewModel.SpendingLimitItem?,
    onClick: (name: String) -> Unit = {},
) {
    // With no activated item the deactivate button and its dialog are not drawn at all.
    item ?: return

    val showConfirmationDialog = remember { mutableStateOf(false) }

    val title = TextData(R.string.invoice_spending_limit_button_deactivate)
    val buttonText = title.text().text

    // As with the activate button, the dialog closes first and the callback then gets this
    // button's own text.
    val onConfirmClick = remember(onClick, buttonText) { {
        showConfirmationDialog.value = false
        onClick(buttonText)
    } }
    val onCancelClick = remember {
        { showConfirmationDialog.value = false }
    }

    // Unlike the activate button, no isEnabled is passed here, so it can be pressed whenever an
    // activated item exists.
    WhiteLabelButton(
        modifier = Modifier.fillMaxWidth(),
        model = ButtonModel(
            text = title,
            hierarchy = ButtonModel.Hierarchy.Secondary,
            onClick = {
                showConfirmationDialog.value = true
            }
        )
    )

    if (showConfirmationDialog.value) {

        T2Dialog(
            model = DialogModel(
                title = TextData(R.string.invoice_spending_limit_alert_title_inactivate),
                message = TextData(R.string.generic_confirmation),
                confirmText = TextData(R.string.generic_yes),
                dismissText = TextData(R.string.generic_action_cancel),
                onConfirm = onConfirmClick,
                onDismiss = onCancelClick
            ),
        )
    }
}

/**
 * Draws every amount in one card as a row with a radio button; the radio mark follows the state's
 * selected item, not local state.
 */
@Composable
private fun SpendingLimitList(
    state: IMaxPriceViewModel.ViewState,
    model: IMaxPriceViewModel,
) {
    val activatedItem = state.activatedSpendingLimit

    T2Card(paddingContent = PaddingValues(0.dp)) {
        state.spendingLimitAmounts.forEachIndexed { index, item ->
            val activated = item.spendingLimitAmount?.amount == activatedItem?.spendingLimitAmount?.amount

            // The header shows the amount and the sub-header shows the item's total cost, each
            // formatted as currency. A null value gives an empty string in the text.
            val block = Block.ListItem(
                labels = if (activated) {
                    listOf(Label.Success(text = stringResource(R.string.generic_active)))
                } else {
                    emptyList()
                },
                leftRadioItem = Block.RadioItem(
                    selected = item.spendingLimitAmount?.amount == state.selectedSpendingLimit?.spendingLimitAmount?.amount
                ),
                header = stringResource(
                    id = R.string.invoice_spending_limit_cost,
                    item.spendingLimitAmount?.amount?.asCurrency() ?: ""
                ),
                subHeader = stringResource(
                    id = R.string.invoice_spending_limit_cost_hint,
                    item.totalCost?.asCurrency() ?: ""
                ),
                clickAction = AnyClickAction
            )

            // Keyed on the item and the model so each row keeps its click action until its item
            // changes. A click only asks the model to select the item; activation needs the button
            // and its dialog.
            val onRowClick = remember(item, model) {
                OnClickAction { model.setSelectedSpendingLimit(item) }
            }

            DrawRow(
                block = block,
                onClickBlockAction = onRowClick
            )

            // Dividers go only between rows: three items give two dividers, one item gives none,
            // and an empty list leaves the card empty.
            if (index < state.spendingLimitAmounts.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    thickness = 0.5.dp,
                )
            }
        }
    }
}

/**
 * Uses MaxPriceViewModelCompose with Sheet.None and the default empty container, so the preview
 * never shows the bottom sheet.
 */
@Composable
@Preview
fun CollectiveInvoiceScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        MaxPriceScreen(
            model = MaxPriceViewModelCompose(IMaxPriceViewModel.Sheet.None)
        )
    }
}
