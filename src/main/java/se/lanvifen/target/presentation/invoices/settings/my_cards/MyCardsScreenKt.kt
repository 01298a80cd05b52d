/*
 * Renders the saved-payment-card screen in Compose, driven by the view model's viewState flow.
 * MyCardsScreen collects that state and mirrors its sheet into a shared bottom sheet container. It
 * turns each one-shot event into either a delete-confirmation dialog or an activity launch for
 * adding a card, then reports the event as consumed. The body is a pull-to-refresh area that shows
 * CardList on success, an empty view when there is no data, or an error view. User actions go back
 * to the view model as calls such as refresh, addCardClicked, removeCardClicked, deletedCard and
 * onClick, and the launched activity's result comes back through onNetsResult.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatToFirstLetterUppercase
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.AddFloatingActionButton
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.NextBestAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel.ClickAction
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel.Event
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel.Sheet
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel.State
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel.ViewState
import se.lanvifen.target.presentation.util.IntentBuilder
import se.lanvifen.target.presentation.util.orEmpty

/**
 * @see MyCardsViewModel
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyCardsScreen(
        model: IMyCardsViewModel = hiltViewModel<MyCardsViewModel>(),
        bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
        onEvent: (BaseEvent) -> Unit = {},
) {
    // Every emission of viewState recomposes the screen, and the single loading flag drives both
    // the LoadingBox and the refresh indicator, so the two always agree.
    val viewState by model.viewState.collectAsState()
    val loading = viewState.loading
    val pullToRefreshState = rememberPullToRefreshState()
    // The dialog model is held in remember so it survives recomposition; event handling below
    // replaces it, and the dialog's own callbacks hide it again.
    var dialogModel by remember { mutableStateOf(DialogModel()) }

    // Built once; the sheet body reads the current view state when it is shown
    val sheetContent = remember {
        // The copy takes three positional arguments: the sheet body, a close callback that calls
        // closeSheet, and a lambda that returns false. In the body, InProgress shows a closable
        // loading sheet, the two error sheets show their own text resource, and any other sheet
        // renders nothing.
        bottomSheetContainer.content.copy(
                {
                    // A null message becomes an empty string, so ErrorSheet always receives a
                    // non-null error text.
                    when (val sheet = viewState.sheet) {
                        is Sheet.InProgress -> LoadingSheet(
                                model = SheetModel(closeEnabled = true, onClose = { model.closeSheet() })
                        )

                        is Sheet.AddCardError -> ErrorSheet(
                                model = SheetModel(closeEnabled = true, onClose = { model.closeSheet() }),
                                data = TextData(R.string.profile_my_cards_add_error),
                                reactionData = TextData(R.string.generic_action_close),
                                onClose = { model.closeSheet() },
                                error = sheet.message ?: ""
                        )

                        is Sheet.DeleteCardError -> ErrorSheet(
                                model = SheetModel(closeEnabled = true, onClose = { model.closeSheet() }),
                                data = TextData(R.string.invoice_settings_delete_card_error_text),
                                reactionData = TextData(R.string.generic_action_close),
                                onClose = { model.closeSheet() },
                                error = sheet.message ?: ""
                        )

                        else -> Unit
                    }
                },
                { model.closeSheet() },
                { false }
        )
    }
    // These assignments run on every recomposition. The container becomes visible whenever sheet
    // is anything but Sheet.None and hides again once the view model sets it back to None.
    bottomSheetContainer.content = sheetContent
    bottomSheetContainer.visible = viewState.sheet != Sheet.None

    // The launcher is registered once with the composition. The result code and the returned
    // Intent are passed unchanged to onNetsResult, which is how the outcome of the external card
    // entry reaches the view model.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        model.onNetsResult(result.resultCode, result.data)
    }

    // Both base helpers receive the same onEvent callback that the caller passed to this screen.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    // An event is dispatched during composition and then acknowledged through onEventConsumed. The
    // view model can then reset the event to None; while it is not None, the matching branch runs
    // again on each recomposition.
    if (viewState.event != Event.None) {
        when (val event = viewState.event) {
            is Event.None -> Unit

            is Event.OpenDeleteCardDialog -> {
                // The dialog text is resolved here with stringResource. Both buttons first hide
                // the dialog through copy; confirm then passes the event's paymentMethodId to
                // deletedCard, so the card that is deleted is the one named in this event.
                dialogModel = DialogModel(
                        visible = true,
                        title = TextData(text = stringResource(R.string.profile_my_cards_delete_title)),
                        message = TextData(text = event.message),
                        confirmText = TextData(text = stringResource(R.string.profile_my_cards_delete_confirm)),
                        dismissText = TextData(text = stringResource(R.string.profile_my_cards_delete_cancel)),
                        onConfirm = {
                            dialogModel = dialogModel.copy(visible = false)
                            model.deletedCard(event.paymentMethodId)
                        },
                        onDismiss = {
                            dialogModel = dialogModel.copy(visible = false)
                        }
                )
            }

            is Event.OpenNetsNewCard -> {
                // LocalContext is read inside this branch because IntentBuilder needs a Context to
                // build the Intent from the event's token and its checkout, return and cancel
                // URLs.
                val context = LocalContext.current
                launcher.launch(
                        IntentBuilder.toNetsIntent(
                                context,
                                event.token,
                                event.netsCheckoutUrl,
                                event.netsReturnUrl,
                                event.netsCancelUrl
                        )
                )
            }
        }
        model.onEventConsumed()
    }

    LoadingBox(isLoading = loading) {
        // The indicator is built from the same loading flag and pull state that PullToRefreshBox
        // receives below.
        val indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState)

        PullToRefreshBox(
                isRefreshing = loading,
                onRefresh = { model.refresh() },
                modifier = Modifier.fillMaxSize(),
                state = pullToRefreshState,
                indicator = indicator
        ) {

            when (viewState.state) {
                State.SUCCESS -> CardList(viewState, model)
                State.NO_DATA -> EmptyStateView(model = EmptyStateModel(
                        icon = Icons.CreditCardSelected.data,
                        description = TextData(R.string.profile_my_cards_empty_info),
                        title = TextData(R.string.profile_my_cards_empty_title),
                ))

                // The error view retries with model::refresh, the same call the pull gesture
                // makes.
                State.ERROR -> DefaultErrorStateView(true, action = model::refresh)
            }

            // The add button shows only while there are fewer than 5 cards: with 4 cards it
            // appears, with 5 it does not. It also shows in the empty and error states when the
            // card list is short. At 5 or more, CardList shows an info message instead.
            if (viewState.cards.size < 5) {
                AddCardButton(
                        onClick = {
                            model.addCardClicked()
                        }
                )
            }
        }
    }

    // T2Dialog is composed only while visible, so hiding the dialog through copy removes it from
    // the tree.
    if (dialogModel.visible) {
        T2Dialog(dialogModel)
    }
}

@Composable
fun InvoiceSettingsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}

@Composable
private fun CardList(
        state: ViewState,
        model: IMyCardsViewModel,
) {
    // The column scrolls on its own inside the refresh box. navigationBarsPadding is applied after
    // the spacing tokens so the last rows clear the system navigation bar.
    Column(
            Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value)
                    .navigationBarsPadding(),
    ) {
        // The info message uses the same limit of 5 as the add button on the screen, so in the
        // success state the user sees either the button or this message.
        if (state.cards.size >= 5) {
            MessageBox(
                    messageBox = MessageBox.Info(
                            title = stringResource(R.string.invoice_settings_my_cards_message_info_heading),
                            text = stringResource(R.string.invoice_settings_my_cards_message_info_sub_text),
                            variant = MessageBox.Variant.BORDER
                    ),
                    onClick = { }
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        Text(
                text = stringResource(R.string.profile_my_cards_info),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(16.dp))
        T2Card(paddingContent = PaddingValues(0.dp)) {
            // For each card, isExpired() drives both the danger label and the row's error flag.
            // The header is the network name passed through formatToFirstLetterUppercase. The left
            // icon falls back through orEmpty when image() or its resourceId is null.
            state.cards.forEachIndexed { index, paymentMethod ->
                val expiredLabel = Label.Danger(
                        text = stringResource(R.string.invoice_settings_my_cards_card_expired_label_text)
                )

                // Create ListItem block
                val listItem = Block.ListItem(
                        labels = if (paymentMethod.isExpired()) listOf(expiredLabel) else emptyList(),
                        leftIcon = DrawableData(
                                resourceId = paymentMethod.image()?.resourceId.orEmpty(),
                                tintColor = { Color.Unspecified }
                        ),
                        rightIcon = Icons.Trash.data,
                        header = paymentMethod.network.name.formatToFirstLetterUppercase(),
                        subHeader = paymentMethod.maskedNumberFormatted,
                        error = paymentMethod.isExpired(),
                        clickAction = AnyClickAction
                )
                DrawRow(
                        block = listItem,
                        onClickBlockAction = OnClickAction {
                            // Clicking anywhere on the row requests removal. It passes a
                            // description made of the formatted network name, a space and the
                            // masked number, together with the card's paymentMethodId.
                            model.removeCardClicked(
                                    "${paymentMethod.network.name.formatToFirstLetterUppercase()} ${paymentMethod.maskedNumberFormatted}",
                                    paymentMethod.paymentMethodId
                            )
                        }
                )
                // show divider if this is not the last item
                if (index < state.cards.size - 1) {
                    // A divider is drawn only between rows: with 3 cards, index 0 and 1 get one
                    // and index 2 does not.
                    HorizontalDivider(
                            modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp
                            ),
                            thickness = 0.5f.dp
                    )
                }
            }
        }

        // The auto-payment suggestion needs both the view state flag and at least one card.
        if (state.showAutoPaymentCard && state.cards.isNotEmpty()) {
            AutoPaymentCard(model)
        }
    }
}

/**
 * Adds a spacer and then a card with a closable suggestion. The main action and the close action
 * both go to viewModel.onClick, as GoToAutoPaymentClickAction and HideAutoPaymentClickAction
 * respectively, so the view model decides what each one does; onComposed is a no-op.
 */
@Composable
fun AutoPaymentCard(viewModel: IMyCardsViewModel) {
    Spacer(modifier = Modifier.height(16.dp))
    T2Card(paddingContent = PaddingValues(0.dp)) {
        NextBestAction(
                block = Block.NextBestAction(
                        header = stringResource(R.string.invoice_settings_my_cards_auto_payment_heading),
                        subText = stringResource(R.string.invoice_settings_my_cards_auto_payment_sub_text),
                        clickAction = ClickAction.GoToAutoPaymentClickAction,
                        onCloseClickAction = ClickAction.HideAutoPaymentClickAction,
                        closable = true,
                        rightButtonEnabled = true
                ),
                onComposed = { },
                onClicked = { viewModel.onClick(it) }
        )
    }
}

@Composable
fun AddCardButton(onClick: () -> Unit = {}) {
    // The Box fills the whole refresh area and aligns its child bottom-end, so the floating button
    // sits over the lower-right corner of whatever content state is showing.
    Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
    ) {
        AddFloatingActionButton(
                modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 24.dp, bottom = 16.dp),
                contentDescription = stringResource(id = R.string.profile_my_cards_empty_cell),
                onClick = { onClick() }
        )
    }
}
