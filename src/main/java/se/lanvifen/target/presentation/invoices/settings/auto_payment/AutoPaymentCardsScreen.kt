/*
 * Draws the automatic card payment settings screen, with a status message, an explanatory text, a
 * selectable list of saved cards and one action button, all driven by the view state that
 * IAutoPaymentCardsViewModel exposes. AutoPaymentCardsScreen collects that state and hands a
 * bottom sheet to the supplied container. It turns one-shot events into a confirmation dialog, a
 * Nets card-adding activity or a refresh callback, reporting each back through onEventConsumed.
 * User actions flow the other way as calls on the model (select card, add card, activate, change,
 * deactivate, refresh), and the Nets activity result is forwarded to onNetsResult.
 * AutoPaymentCards lays out the content, and AutoPaymentButton picks the button from the status
 * and from the selected versus active card.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.PaymentMethodStatus
import se.lanvifen.target.data.util.extensions.formatToFirstLetterUppercase
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.util.IntentBuilder
import se.lanvifen.target.presentation.util.orEmpty

/**
 * Entry point of the screen. Its defaults let it run with a Hilt view model and an empty sheet
 * container. onRefresh lets the caller reload its own data after auto payment changes, and onEvent
 * is passed to OnScreenNameEvent and OnEventUpdated.
 */
@Composable
fun AutoPaymentCardsScreen(
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    model: IAutoPaymentCardsViewModel = hiltViewModel<AutoPaymentCardsViewModel>(),
    onRefresh: () -> Unit = {},
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Because state is delegated, every read goes through the collected State, so lambdas created
    // only once further down still see later values.
    val state by model.viewState.collectAsState()
    val loading = state.loading
    val refreshState = rememberPullToRefreshState()

    // Kept across recompositions. The deactivate event replaces it wholesale, and both dialog
    // buttons switch it off through copy(visible = false).
    var deleteDialog by remember { mutableStateOf(DialogModel()) }

    // The sheet content is created once and reads the current view state when drawn
    val sheetContent = remember {
        // copy keeps the container's other settings and swaps in this screen's sheet. A dismiss
        // request asks the model to close the sheet instead of hiding it locally.
        container.content.copy(
            compose = { AutoPaymentCardsSheet(state, model) },
            onDismissRequest = { model.closeSheet() },
            hideEnabled = { false },
        )
    }

    // Reassigned on every recomposition. Visibility follows the model alone: the sheet shows
    // whenever state.sheet is anything other than None, so closing it means changing the model's
    // sheet state.
    container.content = sheetContent
    container.visible = state.sheet != IAutoPaymentCardsViewModel.Sheet.None

    // Registered on every composition so the launcher survives recompositions. The Nets activity's
    // result code and data go to the model unchanged.
    val netsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        model.onNetsResult(result.resultCode, result.data)
    }

    model.TrackScreen()
    model.OnStart()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    // Events are one-shot: each non-None event is handled during this composition and then
    // reported consumed. If onEventConsumed left state.event unchanged, the next recomposition
    // would handle the same event again, for example launching the Nets activity twice.
    if (state.event != IAutoPaymentCardsViewModel.Event.None) {
        when (val event = state.event) {
            is IAutoPaymentCardsViewModel.Event.None -> {}
            is IAutoPaymentCardsViewModel.Event.OpenDeactivateDialog -> deleteDialog = DialogModel(
                visible = true,
                title = TextData(text = stringResource(R.string.invoice_auto_payment_delete_title)),
                onConfirm = {
                    deleteDialog = deleteDialog.copy(visible = false)
                    model.disableAutoPayment()
                },
                onDismiss = { deleteDialog = deleteDialog.copy(visible = false) },
                message = TextData(text = stringResource(R.string.invoice_auto_payment_delete_message)),
                confirmText = TextData(text = stringResource(R.string.invoice_auto_payment_delete_confirm)),
                dismissText = TextData(text = stringResource(R.string.invoice_auto_payment_delete_cancel))
            )
            is IAutoPaymentCardsViewModel.Event.OpenNetsAddCard -> {
                // Builds the intent from the event's payment token and its checkout, return and
                // cancel URLs. LocalContext can be read here because this branch runs inside
                // composition.
                val intent = IntentBuilder.toNetsIntent(
                    context = LocalContext.current,
                    paymentId = event.token,
                    checkoutUrl = event.netsCheckoutUrl,
                    returnUrl = event.netsReturnUrl,
                    cancelUrl = event.netsCancelUrl
                )
                netsLauncher.launch(intent)
            }
            IAutoPaymentCardsViewModel.Event.AutoPaymentUpdated -> {
                // The model only signals the change; reloading data outside this screen is left to
                // the caller's onRefresh.
                onRefresh()
            }
        }
        model.onEventConsumed()
    }

    // The pull-to-refresh spinner uses the same loading flag as LoadingBox. A pull calls
    // model.refresh(), and the indicator stays until the model clears loading.
    LoadingBox(isLoading = loading) {
        val indicator = pullToRefreshBoxIndicator(loading, refreshState)
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { model.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = refreshState,
            indicator = indicator,
        ) {
            AutoPaymentCards(state, model)
        }
    }

    // Confirm hides the dialog before calling disableAutoPayment, and dismiss only hides it, so a
    // second confirm cannot come from the same dialog.
    if (deleteDialog.visible) {
        T2Dialog(deleteDialog)
    }
}

/**
 * Uses every default parameter, so the preview creates the Hilt view model and an empty sheet
 * container.
 */
@Preview
@Composable
fun AutoPaymentCardsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        AutoPaymentCardsScreen()
    }
}

@Composable
fun AutoPaymentCards(
    viewState: IAutoPaymentCardsViewModel.ViewState,
    viewModel: IAutoPaymentCardsViewModel
) {
    // A scrollable column padded by the page spacing tokens and kept clear of the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                vertical = Spacing.pageTopBottom.value,
                horizontal = Spacing.sideToSide.value,
            )
            .navigationBarsPadding()
    ) {
        AutoPaymentStatusMessageBox(viewState.autoPaymentStatus)

        Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

        // The product-specific text needs both conditions. With hasMultipleAccounts true and
        // productNames ["A", "B"], the format string receives "A, B". With an empty list or a
        // single account, the generic overview text is shown.
        val infoText = when {
            viewState.hasMultipleAccounts && viewState.productNames.isNotEmpty() -> {
                val productNames = viewState.productNames.joinToString(", ")
                stringResource(R.string.invoice_auto_payment_info, productNames)
            }
            else -> stringResource(R.string.invoice_auto_payment_overview_info)
        }
        Text(
            text = infoText,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

        TitleHeader(stringResource(R.string.invoice_auto_payment_list_header))

        CardList(viewState, viewModel)

        Spacer(modifier = Modifier.weight(1f))

        AutoPaymentButton(
            state = viewState,
            model = viewModel
        )
    }
}

/**
 * Picks one of three buttons. For an active, soon-expiring or expired setup, selecting the already
 * active card offers deactivation, and any other selection offers a card change via
 * activateAutoPayClicked(true). Every other status offers activation via
 * activateAutoPayClicked(false).
 */
@Composable
private fun AutoPaymentButton(
    state: IAutoPaymentCardsViewModel.ViewState,
    model: IAutoPaymentCardsViewModel
) {
    when(state.autoPaymentStatus) {
        PaymentMethodStatus.ACTIVE,
        PaymentMethodStatus.ACTIVE_EXPIRES_SOON,
        PaymentMethodStatus.EXPIRED -> {
            // Ids are compared through safe calls. If there is neither a selected nor an active
            // card, null == null is true, so the deactivate button is chosen, but it is disabled
            // because selectedCard is null.
            if (state.selectedCard?.paymentMethodId == state.activeCard?.paymentMethodId) {
                DeActivateButton(state) { model.deactivateAutoPaymentClicked() }
            } else {
                ChangeCardButton(state) { model.activateAutoPayClicked(true) }
            }
        }

        else -> {
            ActivateButton(state) { model.activateAutoPayClicked(false) }
        }
    }
}

/**
 * Maps each status to a bordered message box. Both active states show success, EXPIRED shows a
 * titled warning, and NONE and NOT_AVAILABLE show info, with only NOT_AVAILABLE carrying a title.
 */
@Composable
fun AutoPaymentStatusMessageBox(status: PaymentMethodStatus) {
    when(status) {
        PaymentMethodStatus.ACTIVE -> MessageBox(
            MessageBox.Success(
                text = stringResource(R.string.invoice_auto_payment_status_active),
                variant = MessageBox.Variant.BORDER
            )
        )
        PaymentMethodStatus.ACTIVE_EXPIRES_SOON -> MessageBox(
            MessageBox.Success(
                text = stringResource(R.string.invoice_auto_payment_status_active_expires_soon),
                variant = MessageBox.Variant.BORDER
            )
        )
        PaymentMethodStatus.EXPIRED -> MessageBox(
            MessageBox.Warning(
                title = stringResource(R.string.invoice_auto_payment_status_expired_title),
                text = stringResource(R.string.invoice_auto_payment_status_expired),
                variant = MessageBox.Variant.BORDER
            )
        )
        PaymentMethodStatus.NONE -> MessageBox(
            MessageBox.Info(
                text = stringResource(R.string.invoice_auto_payment_status_none),
                variant = MessageBox.Variant.BORDER
            )
        )
        PaymentMethodStatus.NOT_AVAILABLE -> MessageBox(
            MessageBox.Info(
                title = stringResource(R.string.invoice_auto_payment_status_not_available_title),
                text = stringResource(R.string.invoice_auto_payment_status_not_available),
                variant = MessageBox.Variant.BORDER
            )
        )
    }
}

/**
 * Draws the saved cards inside one card with zero content padding. Tapping a row only informs the
 * model through onCardSelected; the highlighted row changes only when the model's selectedCard
 * does.
 */
@Composable
fun CardList(
    viewState: IAutoPaymentCardsViewModel.ViewState,
    viewModel: IAutoPaymentCardsViewModel
) {
    T2Card(
        paddingContent = PaddingValues(0.dp),
        content = {
            if (viewState.cards.isEmpty()) {
                DrawRow(
                    block = Block.ListItem(
                        leftIcon = Icons.PlusSign.data,
                        header = stringResource(R.string.invoice_auto_payment_add_new),
                        clickAction = AnyClickAction,
                    ),
                    onClickBlockAction = {
                        viewModel.addCardClicked()
                    }
                )
            } else {
                // Built once per list and reused for every expired row.
                val expiredLabel = Label.Danger(stringResource(R.string.invoice_settings_my_cards_card_expired_label_text))
                // Selection is matched on paymentMethodId, not object identity, so a card with the
                // same id from a fresh list still shows as selected. Expired cards get both the
                // danger label and the error style.
                viewState.cards.forEachIndexed { index, paymentCardModel ->
                    DrawRow(
                        block = Block.ListItem(
                            labels = if (paymentCardModel.isExpired()) listOf(expiredLabel) else emptyList(),
                            leftRadioItem = Block.RadioItem(
                                selected = viewState.selectedCard?.paymentMethodId == paymentCardModel.paymentMethodId,
                            ),
                            leftIcon = DrawableData(
                                resourceId = paymentCardModel.image()?.resourceId.orEmpty(),
                                tintColor = { Color.Unspecified }
                            ),
                            header = paymentCardModel.network.name.formatToFirstLetterUppercase(),
                            subHeader = paymentCardModel.maskedNumberFormatted,
                            error = paymentCardModel.isExpired(),
                            clickAction = AnyClickAction,
                        ),
                        onClickBlockAction = {
                            viewModel.onCardSelected(paymentCardModel)
                        }
                    )
                    // Dividers go only between rows. With three cards, lastIndex is 2, so dividers
                    // follow indices 0 and 1 and none follows the last row.
                    if (index < viewState.cards.lastIndex) {
                        HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                    }
                }
            }
        }
    )

}

/**
 * Shown when the selection differs from the active card, and enabled only while some card is
 * selected.
 */
@Composable
fun ChangeCardButton(viewState: IAutoPaymentCardsViewModel.ViewState, onClick: () -> Unit = {}) {
    WhiteLabelButton(
        modifier = Modifier.fillMaxWidth(),
        model = ButtonModel(
            text = R.string.invoice_auto_payment_change_button.toTextData(),
            isEnabled = viewState.selectedCard != null,
            onClick = { onClick() }
        )
    )
}

/**
 * Secondary styling, enabled only while a card is selected. Its click leads to the confirmation
 * dialog through the view model's deactivate event.
 */
@Composable
fun DeActivateButton(viewState: IAutoPaymentCardsViewModel.ViewState, onClick: () -> Unit = {}) {
    WhiteLabelButton(
        modifier = Modifier.fillMaxWidth(),
        model = ButtonModel(
            text = R.string.invoice_auto_payment_deactivate_button.toTextData(),
            hierarchy = ButtonModel.Hierarchy.Secondary,
            isEnabled = viewState.selectedCard != null,
            onClick = { onClick() }
        )
    )
}

/**
 * Requires both a selected card and a status other than NOT_AVAILABLE. With NONE and a chosen card
 * it is enabled, while NOT_AVAILABLE keeps it disabled even with a selection.
 */
@Composable
fun ActivateButton(viewState: IAutoPaymentCardsViewModel.ViewState, onClick: () -> Unit = {}) {
    WhiteLabelButton(
        modifier = Modifier.fillMaxWidth(),
        model = ButtonModel(
            text = R.string.invoice_auto_payment_activate_button.toTextData(),
            isEnabled = viewState.selectedCard != null
                && viewState.autoPaymentStatus != PaymentMethodStatus.NOT_AVAILABLE,
            onClick = { onClick() }
        )
    )
}
