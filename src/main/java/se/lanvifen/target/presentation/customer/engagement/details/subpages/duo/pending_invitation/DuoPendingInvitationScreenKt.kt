/*
 * Renders the page for a pending Duo invitation from the view model's single `viewState` flow. The
 * public entry composable wires up tracking and lifecycle hooks, turns a pending cancel event into
 * a confirmation dialog, and hands a sheet to the bottom-sheet container. The `event` field is
 * read once and then handed back via `onEventConsumed`. The `sheet` field both picks the error or
 * success sheet and drives the container's visibility. The internal overload draws the body from
 * the same state and forwards button clicks to the model together with the shown label.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.TitleTextRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel.Sheet
import se.lanvifen.target.presentation.util.orDash

@Composable
fun DuoPendingInvitationScreen(
    model: IDuoPendingInvitationViewModel = hiltViewModel<DuoPendingInvitationViewModel>(),
    assetId: String? = null,
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {

    // This runs on every recomposition while `assetId` is non-null, so `setAssetId` can be called
    // many times with the same value.
    assetId?.let { model.setAssetId(it) }

    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    val viewState by model.viewState.collectAsState()

    // Dialog state lives only in this composition, so it is lost if the screen leaves composition,
    // unlike the view model state.
    var dialog by remember { mutableStateOf(DialogModel()) }

    // The sheet shown by the container renders the current sheet state of the view model
    val sheetContent = remember {
        // `remember` has no keys, so this copy captures the first `model` and `container` and is
        // not rebuilt if either changes later. The dismiss lambda routes to `onSheetDismissed`,
        // the same path the sheets' close buttons use.
        container.content.copy(
            { DuoPendingInvitationSheet(model) },
            { model.onSheetDismissed() },
            { true },
        )
    }

    // The event is handled during composition, so it must be cleared right after. Otherwise every
    // recomposition would rebuild the dialog.
    if (viewState.event != Event.None) {
        when (val event = viewState.event) {
            Event.None -> Unit
            is Event.DuoRemoveConfirm -> {
                val primary = TextData(R.string.product_duo_cancel_invitation_button_primary)
                // Labels are resolved here so the confirm and decline callbacks can pass the exact
                // shown text to the model.
                val primaryText = primary.text().text
                val secondary = TextData(R.string.generic_no)
                val secondaryText = secondary.text().text
                val title = TextData(R.string.product_duo_cancel_invitation_title)
                val message = TextData(R.string.product_duo_cancel_invitation_info)
                // The invited number, formatted locally and passed through `orDash`, fills the
                // placeholder in the cancel message.
                message.setResourceArguments(event.msisdn.formatToLocalNumber(true).orDash())
                // The first callback only hides the dialog. The other two also report the chosen
                // action to the model.
                dialog = DialogModel.primarySecondaryDialog(
                    title,
                    message,
                    primary,
                    secondary,
                    false,
                    { dialog = dialog.copy(visible = false) },
                    {
                        // The dialog is hidden before the model call, so the confirmation cannot
                        // be triggered twice from the same dialog.
                        dialog = dialog.copy(visible = false)
                        model.onConfirmCancelDuoClicked(event, primaryText)
                    },
                    {
                        dialog = dialog.copy(visible = false)
                        model.onDeclineCancelDuoClicked(secondaryText)
                    },
                )
            }
        }
        // This is called after the `when`, for any event type, so an event is handed back even if
        // no branch matches it.
        model.onEventConsumed()
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.isLoading,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .imePadding(),
        ) {
            // This resolves to the internal overload, not a recursive call. Kotlin prefers the
            // candidate that needs no default arguments.
            DuoPendingInvitationScreen(model)
        }
    }

    if (dialog.visible) {
        T2Dialog(dialog)
    }

    // The same remembered content is reassigned on each recomposition, so the container always
    // holds this screen's sheet.
    container.content = sheetContent
    // The container is shown exactly when the model holds a sheet other than `None`. After
    // `onSheetDismissed`, visibility follows whatever sheet state the model then exposes.
    container.visible = viewState.sheet != Sheet.None
}

@Preview
@Composable
fun DuoPendingInvitationScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) { DuoPendingInvitationScreen() }
}

@Composable
private fun DuoPendingInvitationSheet(
    model: IDuoPendingInvitationViewModel,
) {
    // This collects the same flow as the screen, so the sheet redraws when `sheet` changes even
    // while the container keeps the same content object.
    val viewState by model.viewState.collectAsState()

    when (val sheet = viewState.sheet) {
        is Sheet.Error -> ErrorSheet(
            model = SheetModel(
                onClose = { model.onSheetDismissed() },
            ),
            data = TextData(R.string.error_generic),
            reactionData = TextData(R.string.generic_ok),
            onClose = { model.onSheetDismissed() },
            error = sheet.errorMessage,
        )

        is Sheet.InviteCancelled -> SuccessSheet(
            model = SheetModel(
                onClose = { model.onSheetDismissed() },
            ),
            data = TextData(R.string.product_duo_cancel_invitation_success_title),
            reactionData = TextData(R.string.product_duo_cancel_invitation_success_message),
            firstButtonData = TextData(R.string.generic_ok),
        )

        // Nothing is drawn here, and the screen also hides the container in this state.
        Sheet.None -> Unit
    }
}

@Composable
internal fun DuoPendingInvitationScreen(
    model: IDuoPendingInvitationViewModel,
) {
    val viewState by model.viewState.collectAsState()
    val invitedMsisdn = viewState.invitedMsisdn
    val price = viewState.price

    // The body scrolls through the caller's `Column`. This `Column` only sets width and side
    // padding.
    Column(modifier = Modifier.fillMaxWidth().padding(Spacing.sideToSide.value)) {
        TitleTextRow(
            title = viewState.engagementName,
            subTitle = viewState.msisdn,
        )

        Spacer(modifier = Modifier.height(Spacing.cards.value))

        // `invitedMsisdn` and `price` fill the format arguments of the info text in that order.
        DrawRow(
            block = Block.Message(
                MessageBox.Info(
                    text = stringResource(
                        id = R.string.product_duo_message_sent_info,
                        invitedMsisdn,
                        price,
                    ),
                    variant = MessageBox.Variant.BORDER,
                ),
            ),
            isLastBlock = true,
        )

        Spacer(modifier = Modifier.height(Spacing.cards.value))

        T2Card(paddingContent = PaddingValues()) {
            // While a cancellation is in progress, the button swaps its click action for
            // `NoClickAction` and shows loading, so it cannot start another cancel request.
            val cancelling = viewState.cancelling
            val buttonTitle = stringResource(id = R.string.product_duo_nba_sent_button)

            val action = Block.NextBestAction(
                header = stringResource(id = R.string.product_duo_nba_sent_title),
                subText = stringResource(id = R.string.product_duo_nba_sent_info, invitedMsisdn),
                buttons = mutableListOf(
                    Block.NextBestAction.Button(
                        text = buttonTitle,
                        primary = false,
                        clickAction = if (cancelling) NoClickAction else viewState.cancelClickAction,
                        loading = cancelling,
                    ),
                ),
            )

            // Clicks go to `model.onClick` with the button's title string, matching the label
            // passed from the dialog callbacks.
            DrawRow(
                block = action,
                isLastBlock = true,
                onClickBlockAction = { model.onClick(it, buttonTitle) },
            )
        }
    }
}
