/*
 * Renders the details screen for a duo connection from a view model's state flow. The public
 * composable wires up tracking and lifecycle hooks, turns one-shot events into a confirmation
 * dialog, and hands a bottom sheet to the supplied container. The private overload draws the
 * content rows from the same state. The private sheet composable picks a success or error sheet
 * from the state's sheet value. User actions go back to the view model through onClick, the dialog
 * callbacks and onSheetDismissed, and the view model then updates the state that these composables
 * collect.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.TitleTextRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

@Composable
fun DuoConnectionScreen(
    model: IDuoConnectionViewModel = hiltViewModel<DuoConnectionViewModel>(),
    assetId: String? = null,
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // setAssetId is called again on every recomposition that has a non-null id, not only on the
    // first one.
    assetId?.let { model.setAssetId(it) }
    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    // Kept as a State object instead of a delegate, because its value is read once into
    // viewStateValue below and then used for the whole pass.
    val viewState = model.viewState.collectAsState()
    // Survives recompositions and starts from a default DialogModel. Its visible flag decides
    // whether T2Dialog is drawn at the end.
    val dialogModel = remember { mutableStateOf(DialogModel()) }

    // Built only once and based on the container's current content. The sheet body reads the sheet
    // state itself, so this wrapper never needs rebuilding when the sheet changes.
    val sheetContent = remember {
        container.content.copy(
            compose = {
                DuoConnectionSheet(model = model)
            },
            onDismissRequest = { model.onSheetDismissed() },
            hideEnabled = { true },
        )
    }

    val viewStateValue = viewState.value
    // Handles a pending event once and then consumes it. Without this check, every recomposition
    // would rebuild the dialog.
    if (viewStateValue.event != IDuoConnectionViewModel.Event.None) {
        when (val event = viewStateValue.event) {
            is IDuoConnectionViewModel.Event.None -> Unit
            is IDuoConnectionViewModel.Event.CancelDuoConnectionConfirm -> {
                // Labels are resolved to plain strings here, during composition. The click
                // callbacks run outside composition, and they report the exact text that was
                // shown.
                val confirmTextData = TextData(R.string.product_duo_cancel_button)
                val confirmText = confirmTextData.text().text
                val dismissTextData = TextData(R.string.generic_no)
                val dismissText = dismissTextData.text().text
                // The first callback only hides the dialog. The second and third hide it and then
                // report a confirm or a decline to the view model.
                dialogModel.value = DialogModel.primarySecondaryDialog(
                    TextData(R.string.product_duo_cancel_title),
                    TextData(R.string.product_duo_cancel_info),
                    confirmTextData,
                    dismissTextData,
                    false,
                    { dialogModel.value = dialogModel.value.copy(visible = false) },
                    {
                        dialogModel.value = dialogModel.value.copy(visible = false)
                        // Passes the captured event, so the confirm still refers to the event that
                        // opened the dialog after that event has been consumed.
                        model.onConfirmCancelDuoClicked(event, confirmText)
                    },
                    {
                        dialogModel.value = dialogModel.value.copy(visible = false)
                        model.onDeclineCancelDuoClicked(dismissText)
                    },
                )
            }
        }
        // Clears the event in the view model. Otherwise the same event would open the dialog again
        // on the next state emission.
        model.onEventConsumed()
    }

    // Shows the loading state from the view state around the scrollable content, which is padded
    // clear of the status and navigation bars.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewStateValue.isLoading,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .statusBarsPadding()
                    .navigationBarsPadding(),
            ) {
                // Resolves to the private overload, which takes only the model, so this call does
                // not recurse into the public screen.
                DuoConnectionScreen(
                    model = model
                )
            }
        }
    )

    if (dialogModel.value.visible) {
        T2Dialog(model = dialogModel.value)
    }

    // Reassigned on every recomposition. The container shows the sheet whenever the state's sheet
    // is anything other than None, and it hides the sheet once the sheet returns to None.
    container.content = sheetContent
    container.visible = viewStateValue.sheet !is IDuoConnectionViewModel.Sheet.None
}

@Preview
@Composable
fun DuoConnectionScreenPreview() {
    // Renders the screen with every parameter left at its default inside the app theme, with
    // dynamic colour turned off.
    DefaultMaterial3Theme(dynamicColor = false) {
        DuoConnectionScreen()
    }
}

@Composable
private fun DuoConnectionSheet(model: IDuoConnectionViewModel) {
    // Collects the state separately, so only this sheet recomposes when the sheet value changes.
    val sheet = model.viewState.collectAsState().value.sheet

    // None draws nothing. Error passes its errorMessage to the error sheet. Both visible sheets
    // close through onSheetDismissed.
    when(sheet) {
        is IDuoConnectionViewModel.Sheet.None -> Unit
        is IDuoConnectionViewModel.Sheet.DuoCancelled -> SuccessSheet(
            model = SheetModel(
                onClose = {
                    model.onSheetDismissed()
                }
            ),
            data = TextData(R.string.product_duo_cancel_success_title),
            reactionData = TextData(R.string.product_duo_cancel_success_message),
            firstButtonData = TextData(R.string.generic_ok),
        )
        is IDuoConnectionViewModel.Sheet.Error -> ErrorSheet(
            model = SheetModel(
                onClose = {
                    model.onSheetDismissed()
                }
            ),
            data = TextData(R.string.error_generic),
            reactionData = TextData(R.string.generic_ok),
            onClose = { model.onSheetDismissed() },
            error = sheet.errorMessage,
        )
    }
}

@Composable
private fun DuoConnectionScreen(
    model: IDuoConnectionViewModel,
) {
    // Delegated access, so each property read below subscribes this composable to state changes.
    val viewState by model.viewState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.sideToSide.value),
    ) {
        TitleTextRow(
            title = viewState.engagementName,
            subTitle = viewState.msisdn,
        )
        Spacer(modifier = Modifier.height(Spacing.md.value))
        // The price from the view state fills the placeholder in the info string.
        Text(
            text = stringResource(R.string.product_duo_details_info, viewState.price),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(Spacing.md.value))
        T2Card(paddingContent = PaddingValues()) {
            // Resolved during composition, because the click lambda below runs outside it and
            // cannot call stringResource.
            val accessibilityLabel = stringResource(R.string.accessibility_subscription_duo_cancel)
            // While cancelling is true, the row shows a loader and gets NoClickAction instead of
            // the cancel action, so taps do nothing until cancellation ends.
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.Trash.update { MaterialTheme.colorScheme.danger },
                    header = stringResource(R.string.product_duo_subscription_details_title),
                    subHeader = viewState.connectionMsisdn,
                    clickAction = if (viewState.cancelling) NoClickAction else viewState.cancelClickAction,
                    loading = viewState.cancelling,
                ),
                onClickBlockAction = { model.onClick(it, accessibilityLabel) },
            )
        }
    }
}
