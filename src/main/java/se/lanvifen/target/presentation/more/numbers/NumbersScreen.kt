/*
 * Shows the user's linked phone numbers in separate postpaid and prepaid sections, and every piece
 * of screen state comes from an INumbersViewModel. NumbersScreen collects viewState and forwards
 * each item of eventFlow to onEvent. It turns a ConfirmUnlink event into a confirm dialog and then
 * reports the event as consumed. It also picks the empty, error, list or login view from
 * viewState.state. Whether the host's bottom sheet is shown follows viewState.sheet, and the sheet
 * shows NumbersSheetScreen. Taps on the list rows, the add button and the dialog buttons all call
 * back into the same view model.
 */
package se.lanvifen.target.presentation.more.numbers

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.HorizontalDivider
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.formatPhoneNumber
import se.lanvifen.target.data.util.extensions.toLocalMsisdn
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.AddFloatingActionButton
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DefaultLoginStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

/**
 * The default arguments let the screen be called with no arguments, as the preview does. It then
 * gets a Hilt view model, a container created by EmptyBottomSheetContainer(), and an event handler
 * that does nothing.
 */
@Composable
fun NumbersScreen(
    viewModel: INumbersViewModel = hiltViewModel<NumbersViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val viewState by viewModel.viewState.collectAsState()
    // Read as a plain value on each composition. It is also the key of the resume effect below, so
    // a new name restarts that effect and sends the title again.
    val screenName = viewModel.screenName.value
    // Kept across recompositions because the event that fills it is cleared right after handling.
    // The dialog must stay up until one of its own buttons sets visible to false.
    val dialogData = remember {
        mutableStateOf(DialogModel())
    }

    // Built only once, with no keys. It copies the container's current content and supplies the
    // sheet composable, a dismiss callback that tells the view model, and a third lambda that
    // always returns true. A different viewModel or container passed later does not rebuild it.
    val sheetContent = remember {
        container.content.copy(
            { NumbersSheetScreen(viewModel) },
            { viewModel.onSheetDismissed() },
            { true }
        )
    }

    // Sends the title each time the screen resumes, not just once. onPauseOrDispose is required by
    // this effect's API and has nothing to undo here.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // The constant key starts collection once, when the screen enters composition. Every event
    // from the view model is passed straight to the caller's onEvent.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }

    // The event is handled during composition itself. Consuming it at the end stops the next
    // recomposition from building the dialog again.
    if (viewState.event != INumbersViewModel.Event.None) {
        when (val event = viewState.event) {
            is INumbersViewModel.Event.ConfirmUnlink -> {
                // The message is the raw msisdn, or an empty string when it is null. Both buttons
                // hide the dialog before telling the view model. Confirm passes the number
                // captured from this event, so it still refers to the right number after the event
                // has been cleared.
                dialogData.value = DialogModel.confirmDismissDialog(
                    title = TextData(
                        resourceId = R.string.profile_my_products_delete_title
                    ),
                    message = TextData(
                        text = event.number.msisdn.orEmpty()
                    ),
                    confirmText = TextData(
                        text = stringResource(R.string.y_numbers_unlink_dialog_confirm_button)
                    ),
                    dismissText = TextData(
                        text = stringResource(R.string.y_numbers_unlink_dialog_dismiss_button)
                    ),
                    onDismiss = {
                        dialogData.value = dialogData.value.copy(visible = false)
                        viewModel.cancelUnlinkClicked()
                    },
                    onOnConfirm = {
                        dialogData.value = dialogData.value.copy(visible = false)
                        viewModel.confirmUnlinkClicked(event.number)
                    }
                )
            }

            is INumbersViewModel.Event.None -> Unit
        }
        // Must run after the dialog is set. If it did not, viewState.event would stay
        // ConfirmUnlink and the dialog would be rebuilt on every recomposition.
        viewModel.onEventConsumed()
    }

    // The loading indicator depends only on fullscreenLoading, separate from which state view is
    // drawn inside the box.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.fullscreenLoading
    ) {
        when (viewState.state) {
            INumbersViewModel.State.NO_DATA -> EmptyStateView(
                model = EmptyStateModel(
                    icon = Icons.SimCard.data,
                    title = TextData(resourceId = R.string.profile_my_products_empty_title),
                    description = TextData(resourceId = R.string.profile_my_products_empty_info)
                )
            )

            // The retry action calls refresh on the view model, which is expected to move state
            // away from ERROR.
            INumbersViewModel.State.ERROR -> DefaultErrorStateView(true, action = viewModel::refresh)

            INumbersViewModel.State.SUCCESS -> {
                NumbersView(
                    viewState = viewState,
                    model = viewModel
                )
            }

            // Shown when the view model reports that a login is needed. The button only passes the
            // tap to loginClicked.
            INumbersViewModel.State.LOGIN -> DefaultLoginStateView(
                action = { viewModel.loginClicked() }
            )
        }
    }

    // Reassigned on every composition. Visibility is on for any sheet value other than None, so
    // the view model controls opening and closing purely through viewState.sheet.
    container.content = sheetContent
    container.visible = viewState.sheet != INumbersViewModel.Sheet.None

    if (dialogData.value.visible) {
        T2Dialog(model = dialogData.value)
    }
}

/**
 * Lays out the list of numbers and, for the LANDETOR brand only, the add button on top of it.
 */
@Composable
private fun NumbersView(
    viewState: INumbersViewModel.ViewState,
    model: INumbersViewModel
) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding()
            .animateContentSize()
            .pointerInput(Unit) {
                // A tap anywhere in the column clears focus, which releases any focused input
                // field on the screen.
                detectTapGestures { focusManager.clearFocus() }
            }
    ) {
        // Holds three items in a fixed order: info text, postpaid section, prepaid section. A
        // section with no numbers draws nothing, so with only prepaid numbers the list is the info
        // text followed by the prepaid card.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value
            ),
            verticalArrangement = Arrangement.Top
        ) {
            item {
                InfoView()
            }
            item {
                PostpaidSectionView(
                    viewState = viewState,
                    model = model
                )
            }
            item {
                PrepaidSectionView(
                    viewState = viewState,
                    model = model
                )
            }
        }
    }

    // The add button is shown only for the LANDETOR brand. It sits in a full-size Box drawn after
    // the list, so it lies on top of it.
    if (viewState.brand == BrandRepository.Brand.LANDETOR) {
        Fab(
            viewModel = model
        )
    }
}

/**
 * Fills the whole space so the button can sit at the bottom-end corner, 24dp from the end and 16dp
 * from the bottom. A tap asks the view model to start linking a number.
 */
@Composable
fun Fab(
    viewModel: INumbersViewModel
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        AddFloatingActionButton(
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 24.dp, bottom = 16.dp),
            contentDescription = stringResource(R.string.product_overview_add_product),
            onClick = { viewModel.linkNumberClicked() }
        )
    }
}

/**
 * Intro text above both sections, followed by a medium gap.
 */
@Composable
internal fun InfoView() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.profile_my_products_info),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colorScheme.onSurface,
    )
    Spacer(
        modifier = Modifier.height(
            Spacing.md.value
        )
    )
}

/**
 * Draws nothing when there are no postpaid numbers. The heading appears only when prepaid numbers
 * exist too, so a user with only one kind sees a card without a title.
 */
@Composable
private fun PostpaidSectionView(
    viewState: INumbersViewModel.ViewState,
    model: INumbersViewModel
) {
    if (viewState.postpaidNumbers.isEmpty()) return

    if (viewState.prepaidNumbers.isNotEmpty()) {
        Text(
            text = stringResource(id = R.string.generic_subscription),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )
        Spacer(
            modifier = Modifier.height(Spacing.md.value)
        )
    }

    // The card has no inner padding, so each row and divider controls its own spacing.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        viewState.postpaidNumbers.forEachIndexed { index, number ->

            // With an alias the alias is the title and the name moves to the subtitle
            val (alias, msisdn, name) = with(number) {
                if (alias.isNullOrEmpty()) {
                    listOf(
                        this.name.orEmpty(),
                        msisdn?.toLocalMsisdn()?.formatPhoneNumber().orEmpty(),
                        null
                    )
                } else {
                    listOf(
                        alias,
                        msisdn?.toLocalMsisdn()?.formatPhoneNumber().orEmpty(),
                        name.orEmpty()
                    )
                }
            }

            // Every postpaid row shows a pencil icon. The third NumbersClickAction argument is 1
            // here and 0 in the prepaid section, which is the only difference between the two
            // kinds of tap.
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.SimCard.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.Pencil.update(MaterialTheme.colorScheme.onSurfaceSubdued),
                    header = alias.orEmpty(),
                    subHeader = msisdn,
                    subSubHeader = name,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = NumbersClickAction(model, number, 1)
            )

            // Skips the divider after the last row. For example, three numbers get dividers after
            // indexes 0 and 1.
            if (index != viewState.postpaidNumbers.size - 1) {
                Divider()
            }
        }
    }

    Spacer(
        modifier = Modifier.height(
            Spacing.md.value
        )
    )
}

/**
 * Mirrors the postpaid section. The heading appears only when postpaid numbers are also listed.
 */
@Composable
private fun PrepaidSectionView(
    viewState: INumbersViewModel.ViewState,
    model: INumbersViewModel
) {
    if (viewState.prepaidNumbers.isEmpty()) return

    if (viewState.postpaidNumbers.isNotEmpty()) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.generic_your_prepaid_card),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )
        Spacer(
            modifier = Modifier.height(Spacing.md.value)
        )
    }

    T2Card(paddingContent = PaddingValues(0.dp)) {
        viewState.prepaidNumbers.forEachIndexed { index, number ->

            // With an alias the alias is the title and the name moves to the subtitle
            val (alias, msisdn, name) = with(number) {
                if (alias.isNullOrEmpty()) {
                    listOf(
                        this.name.orEmpty(),
                        msisdn?.toLocalMsisdn()?.formatPhoneNumber().orEmpty(),
                        null
                    )
                } else {
                    listOf(
                        alias,
                        msisdn?.toLocalMsisdn()?.formatPhoneNumber().orEmpty(),
                        name.orEmpty()
                    )
                }
            }

            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.SimCard.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = if (number.owner) {
                        Icons.Pencil.update(MaterialTheme.colorScheme.onSurfaceSubdued)
                    } else {
                        Icons.MoreVert.update(MaterialTheme.colorScheme.onSurfaceSubdued)
                    },
                    header = alias.orEmpty(),
                    subHeader = msisdn,
                    subSubHeader = name,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = NumbersClickAction(model, number, 0)
            )

            if (index != viewState.prepaidNumbers.size - 1) {
                Divider()
            }
        }
    }

    Spacer(
        modifier = Modifier.height(
            Spacing.md.value
        )
    )
}

/**
 * A 0.5dp line in the outline colour, inset 16dp on each side so it does not reach the card edges.
 */
@Composable
private fun Divider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        thickness = 0.5f.dp,
        color = MaterialTheme.colorScheme.outline
    )
}

/**
 * Renders the screen with its default arguments. Dynamic colour is turned off so the theme's fixed
 * colour scheme is used instead of colours from the device.
 */
@Preview(showBackground = true)
@Composable
fun NumbersScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        NumbersScreen()
    }
}

// The row taps that NumbersClickAction hands on, by its kind.
internal fun prepaidNumberClicked(model: INumbersViewModel, number: INumbersViewModel.Number, clickAction: IClickAction?) = model.prepaidClicked(number)
/**
 * Both helpers ignore clickAction and pass only the number to the matching view-model method.
 */
internal fun postpaidNumberClicked(model: INumbersViewModel, number: INumbersViewModel.Number, clickAction: IClickAction?) = model.postpaidClicked(number)
