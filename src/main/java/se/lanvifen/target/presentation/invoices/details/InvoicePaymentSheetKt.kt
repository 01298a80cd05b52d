/*
 * Draws the invoice payment bottom sheet and chooses one screen for each payment status.
 * InvoicePaymentSheet collects the view model's ViewState and renders the sheet that matches
 * paymentStatus. Only NOT_STARTED shows the interactive chooser. There, ChoosePaymentMethod
 * assembles the Swish row, the card section, the due amount and the pay button. Every row reports
 * its RowId to paymentMethodSelected. The chosen RowId comes back in
 * ViewState.selectedPaymentMethod, which drives the radio buttons, the save-card checkbox and the
 * argument passed to payClicked. The remaining composables are status sheets or previews wrapped
 * in DefaultMaterial3Theme.
 */
package se.lanvifen.target.presentation.invoices.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.util.extensions.isSwishInstalled
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.bodyBold1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.Card
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.PaymentStatus
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.RowId
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.ViewState
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.orEmpty

/**
 * The default model comes from viewModel<InvoiceDetailsViewModel>() for the nearest
 * ViewModelStoreOwner. Any IInvoiceDetailsViewModel can be passed in instead.
 */
@Composable
fun InvoicePaymentSheet(
    model: IInvoiceDetailsViewModel = viewModel<InvoiceDetailsViewModel>()
) {
    // collectAsState recomposes the sheet whenever the view model emits a new ViewState, and the
    // by delegate makes every read below see the latest value.
    val viewState by model.viewState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // A change of status swaps the whole sheet. NOT_STARTED, SUCCESS, CANCELLED and
        // SWISH_NOT_INSTALLED route their close to closeClicked. IN_PROGRESS and LOADING route it
        // to cancelClicked. FAILED routes it to tryAgainClicked.
        when (viewState.paymentStatus) {
            PaymentStatus.NOT_STARTED -> {
                Sheet(
                    model = SheetModel(closeEnabled = true, onClose = { model.closeClicked() })
                ) {
                    ChoosePaymentMethod(viewState = viewState, viewModel = model)
                }
            }

            PaymentStatus.IN_PROGRESS -> {
                PaymentInProgress { model.cancelClicked() }
            }

            PaymentStatus.SUCCESS -> {
                PaymentSuccess(viewState.paySheet.invoiceNumber) { model.closeClicked() }
            }

            PaymentStatus.FAILED -> {
                // Dismissing the failure sheet calls tryAgainClicked, not closeClicked, so the
                // next screen is whatever status the view model sets when retrying.
                PaymentError(viewState.payErrorMessage) { model.tryAgainClicked() }
            }

            // Close, drag handle and cancelable are all turned off, so the user cannot dismiss the
            // sheet while a cancellation is pending.
            PaymentStatus.CANCELLING -> {
                LoadingSheet(
                    model = SheetModel(closeEnabled = false, dragHandleEnabled = false),
                    cancelable = false,
                    data = TextData(text = stringResource(id = R.string.generic_cancelling))
                )
            }

            PaymentStatus.CANCELLED -> {
                // This reuses payErrorMessage. When it is null, PaymentCancelled falls back to its
                // own cancelled text.
                PaymentCancelled(viewState.payErrorMessage) { model.closeClicked() }
            }

            // Unlike CANCELLING, this loading sheet can be closed, and closing it asks the view
            // model to cancel.
            PaymentStatus.LOADING -> {
                LoadingSheet(
                    model = SheetModel(closeEnabled = true, onClose = { model.cancelClicked() }),
                    data = TextData(text = stringResource(id = R.string.generic_loading_content))
                )
            }

            PaymentStatus.SWISH_NOT_INSTALLED -> {
                // The Swish subheader string serves as the title and the error text is empty. Both
                // the SheetModel close and the ErrorSheet close lead to closeClicked.
                ErrorSheet(
                    model = SheetModel(closeEnabled = true, onClose = { model.closeClicked() }),
                    data = TextData(R.string.invoice_payment_methods_swish_subheader),
                    onClose = { model.closeClicked() },
                    error = ""
                )
            }
        }
    }
}

@Composable
private fun PaymentInProgress(onCancel: () -> Unit = {}) {
    val message = stringResource(R.string.invoice_detail_payment_processing_title)
    LoadingSheet(
        model = SheetModel(closeEnabled = true, onClose = { onCancel() }),
        data = TextData(text = message)
    )
}

@Composable
private fun PaymentSuccess(
    invoiceNumber: String,
    onClose: () -> Unit = {}
) {
    val heading = stringResource(id = R.string.invoice_detail_payment_success_title)
    // invoiceNumber is a format argument of the success message. For example, the preview passes
    // "" and gets the message with an empty number.
    val body = stringResource(R.string.invoice_detail_payment_success_message, invoiceNumber)
    SuccessSheet(
        model = SheetModel(closeEnabled = true, onClose = { onClose() }),
        data = TextData(text = heading),
        reactionData = TextData(text = body)
    )
}

@Composable
private fun PaymentError(
    error: String?,
    onClose: () -> Unit = {}
) {
    val heading = stringResource(id = R.string.invoice_payment_error_title)
    // A message from the view model wins, and only null falls back to the generic failure text. An
    // empty string is not null and would be shown as it is.
    val body = error ?: stringResource(R.string.error_payment_failed)
    ErrorSheet(
        model = SheetModel(closeEnabled = true, onClose = { onClose() }),
        data = TextData(text = heading),
        onClose = { onClose() },
        error = body
    )
}

@Composable
private fun PaymentCancelled(error: String?, onClose: () -> Unit = {}) {
    val heading = stringResource(id = R.string.invoice_payment_error_title)
    val body = error ?: stringResource(R.string.error_payment_cancelled)
    ErrorSheet(
        model = SheetModel(closeEnabled = true, onClose = { onClose() }),
        data = TextData(text = heading),
        onClose = { onClose() },
        error = body
    )
}

//Choose payment sheet
@Composable
fun ChoosePaymentMethod(
    viewState: ViewState,
    viewModel: IInvoiceDetailsViewModel
) {
    // The context is needed for the isSwishInstalled extension, which is evaluated separately in
    // each check below.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        TitleHeader(stringResource(R.string.invoice_detail_payment_choice_choose_method_header))
        // Swish can appear in two places. If the app is installed, it is first and enabled. If
        // not, it comes after the cards and is disabled. The two conditions exclude each other, so
        // Swish appears at most once, and only when paymentOptions contains SWISH.
        if (context.isSwishInstalled() && viewState.paymentOptions.contains(PaymentOption.SWISH)) {
            SwishPaymentMethod(
                selectedId = viewState.selectedPaymentMethod,
                enabled = true,
                onClick = { id -> viewModel.paymentMethodSelected(id) }
            )
            // In the enabled case the gap sits after the Swish row. In the disabled case below it
            // sits before, so the spacing between rows stays the same either way.
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Cards need both the canPayWithCards flag and the CARD option. Either one missing hides
        // the whole card section.
        if (viewState.canPayWithCards && viewState.paymentOptions.contains(PaymentOption.CARD)) {
            CardsSection(viewState, viewModel)
        }
        if (!context.isSwishInstalled() && viewState.paymentOptions.contains(PaymentOption.SWISH)) {
            Spacer(modifier = Modifier.height(12.dp))
            SwishPaymentMethod(
                selectedId = viewState.selectedPaymentMethod,
                enabled = false,
                onClick = { id -> viewModel.paymentMethodSelected(id) }
            )
        }

        Spacer(modifier = Modifier.height(36.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The due line is two Text pieces. The first holds the amount formatted by asCurrency
            // in onSurface. The second is prefixed with a space and drawn in the subdued color.
            Text(
                stringResource(
                    R.string.invoice_detail_payment_choice_due_amount_1,
                    viewState.paySheet.amount.asCurrency()
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyBold1
            )
            Text(
                " " + stringResource(R.string.invoice_detail_payment_choice_due_amount_2),
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                style = MaterialTheme.typography.bodyBold1
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        val payButtonText = TextData(R.string.invoice_detail_payment_choice_pay_button)
        // The resolved label string is captured during composition so payClicked receives it
        // together with the selection.
        val resolvedPayText = payButtonText.text().text
        // The button is enabled when cards are allowed or Swish is installed. Its spinner follows
        // payLoaderVisible. The onClick lambda reads selectedPaymentMethod from this composition's
        // state, and each new ViewState recomposes it with the current value.
        WhiteLabelButton(
            Modifier.fillMaxWidth(),
            ButtonModel(
                text = payButtonText,
                isEnabled = viewState.canPayWithCards || context.isSwishInstalled(),
                isLoading = viewState.payLoaderVisible,
                onClick = {
                    viewModel.payClicked(viewState.selectedPaymentMethod, resolvedPayText)
                }
            )
        )
    }
}


@Composable
fun CardsSection(
    viewState: ViewState,
    viewModel: IInvoiceDetailsViewModel
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        T2Card(paddingContent = PaddingValues(0.dp)) {
            if (viewState.paymentCards.isEmpty()) {
                NewCardPaymentMethod(
                    selectedId = viewState.selectedPaymentMethod,
                    icon = R.drawable.ic_credit_card_filled,
                    title = stringResource(R.string.invoice_purchase_method_card),
                    onClick = { id -> viewModel.paymentMethodSelected(id) }
                )
            } else {
                CardList(
                    viewModel = viewModel,
                    selectedPaymentMethod = viewState.selectedPaymentMethod,
                    cards = viewState.paymentCards
                )
            }
        }

        // The save-card checkbox appears only while the new-card row is selected. Its checked
        // state comes from viewState.saveCard, so a tap changes it only after the view model emits
        // the updated state.
        if (viewState.selectedPaymentMethod == RowId.NewCard) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox is sized to 24dp and followed by a 12dp gap so the message lines up
                // with it.
                Checkbox(
                    checked = viewState.saveCard,
                    onCheckedChange = { saveCard -> viewModel.saveCardClicked(saveCard) },
                    modifier = Modifier.size(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = MaterialTheme.colorScheme.onSurface,
                        checkmarkColor = MaterialTheme.colorScheme.onPrimary
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.invoice_detail_payment_choice_save_card_message),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
fun CardList(
    viewModel: IInvoiceDetailsViewModel,
    selectedPaymentMethod: RowId,
    cards: List<Card>
) {
    // The rounded shape is passed to background and also used by clip, which keeps row content
    // inside the 10dp corners.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface03, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
    ) {
        cards.forEach { card ->
            StoredCardPaymentMethod(
                selectedId = selectedPaymentMethod,
                card = card,
                onClick = { id -> viewModel.paymentMethodSelected(id) }
            )
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                thickness = 0.5.dp
            )
        }
        NewCardPaymentMethod(
            selectedId = selectedPaymentMethod,
            icon = R.drawable.ic_plus,
            title = stringResource(R.string.invoice_detail_payment_choice_payment_type_newcard),
            onClick = { id -> viewModel.paymentMethodSelected(id) }
        )
    }
}

@Preview
@Composable
fun PayInvoicePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // The preview builds InvoiceDetailsViewModelCompose directly and reads viewState.value
        // once. It shows a single snapshot and does not collect later changes.
        val model = InvoiceDetailsViewModelCompose(LocalContext.current)
        ChoosePaymentMethod(viewState = model.viewState.value, viewModel = model)
    }
}

@Composable
fun StoredCardPaymentMethod(
    selectedId: RowId,
    card: Card,
    onClick: (id: RowId) -> Unit = {
        //no-op
    }
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val expiredLabel = Label.Danger(
            stringResource(R.string.invoice_settings_my_cards_card_expired_label_text)
        )
        // A card whose name has null text shows an empty header.
        val label = card.name.text ?: ""
        val labelColor = if (card.expired) {
            MaterialTheme.colorScheme.onDisabled
        } else {
            MaterialTheme.colorScheme.onSurface
        }
        val subTitle = card.maskedNumber
        val subTitleColor = if (card.expired) {
            MaterialTheme.colorScheme.onDisabled
        } else {
            MaterialTheme.colorScheme.onSurfaceSubdued
        }
        DrawRow(
            block = Block.ListItem(
                labels = if (card.expired) listOf(expiredLabel) else emptyList(),
                leftRadioItem = Block.RadioItem(
                    selected = selectedId == RowId.Card(card.rowId.id),
                    enabled = !card.expired
                ),
                leftIcon = DrawableData(card.image?.resourceId.orEmpty(), tintColor = { Color.Unspecified }),
                header = label,
                headerTint = labelColor,
                subHeader = subTitle,
                subHeaderTint = subTitleColor,
                enabled = !card.expired,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction { onClick(RowId.Card(card.rowId.id)) }
        )
    }
}

@Composable
fun NewCardPaymentMethod(
    selectedId: RowId,
    @DrawableRes icon: Int,
    title: String,
    onClick: (id: RowId) -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DrawRow(
            block = Block.ListItem(
                leftRadioItem = Block.RadioItem(selectedId == RowId.NewCard),
                leftIcon = DrawableData(icon, tintColor = { Color.Unspecified }),
                header = title,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction { onClick(RowId.NewCard) }
        )
    }
}

@Composable
fun SwishPaymentMethod(
    selectedId: RowId,
    enabled: Boolean = true,
    onClick: (id: RowId) -> Unit = {}
) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        DrawRow(
            block = Block.ListItem(
                header = stringResource(R.string.generic_swish),
                subHeader = if (enabled) null else stringResource(R.string.invoice_payment_methods_swish_subheader),
                leftIcon = DrawableData(R.drawable.ic_swish, tintColor = { Color.Unspecified }),
                leftRadioItem = Block.RadioItem(selectedId == RowId.Swish, enabled),
                clickAction = if (enabled) {
                    AnyClickAction
                } else {
                    NoClickAction
                }
            ),
            onClickBlockAction = OnClickAction { onClick(RowId.Swish) }
        )
    }
}

//Choose payment sheet -- end

@Composable
fun PaymentInProgressPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        PaymentInProgress()
    }
}

@Composable
fun PaymentSuccessPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        PaymentSuccess("", {})
    }
}

@Composable
fun PaymentFailedPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        PaymentError(null, {})
    }
}
