/*
 * Renders the form for blocking a lost device: the screen wires a view model to its host,
 * forwarding title and view-model events and driving a bottom sheet, then shows loading, data or
 * error content from the view model's state flow. The data content is a ConstraintLayout with a
 * scrolling input column above a button bar pinned to the bottom. Each field edit goes to a
 * view-model callback, and fields redraw from the next ViewState, so they show only what the state
 * holds. Once hardwareBlocked is set, the form and button give way to a confirmation with the IMEI
 * and a customer service row.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MediumButton
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.annotatedStringResource
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.util.observeAsState

@Composable
fun BlockHardwareDataView(viewState: IBlockHardwareViewModel.ViewState, viewModel: IBlockHardwareViewModel) {
    val focusManager = LocalFocusManager.current
    // The button bar is pinned to the bottom, and the input sheet fills the space between the top
    // and the bar.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .navigationBarsPadding()
            // Tapping outside the input fields clears the focus
            .pointerInput(Unit) {
                // Keyed on Unit, so the tap detector is installed once and is not restarted on
                // recomposition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
    ) {
        // Both references are created together because InputSheet anchors its bottom to the button
        // bar's top.
        val (inputSheetRef, buttonBarRef) = createRefs()
        ButtonBar(viewState, viewModel, buttonBarRef)
        InputSheet(viewState, viewModel, buttonBarRef, inputSheetRef)
    }
}

/**
 * Every parameter has a default, so the preview can call the screen with no arguments; the view
 * model then comes from Hilt, and events go to a no-op.
 */
@Composable
fun BlockHardwareScreen(
    viewModel: IBlockHardwareViewModel = hiltViewModel<BlockHardwareViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Reading the name and the current lifecycle event here gives the title effect below its
    // restart keys.
    val screenNameState = viewModel.screenName.value
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value

    viewModel.TrackScreen()

    // With no remember keys, the sheet content is built once for this composition and captures the
    // first view model. It shows BlockSheetScreen, and dismissing it calls onBlockSheetDismissed;
    // the third lambda always returns true.
    val sheetContent = remember {
        container.content.copy(
            { BlockSheetScreen(viewModel) },
            { viewModel.onBlockSheetDismissed() },
            { true },
        )
    }

    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Lifecycle.Event is an enum compared by declaration order, so ON_CREATE, ON_START and
        // ON_RESUME pass, while ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY do not. The title is
        // therefore re-sent on returning to resumed, but not when pausing.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent(UiEvent.Title(screenNameState))
        }
    }

    // A constant key runs this collector once for as long as the screen is composed; it is
    // cancelled when the screen leaves composition.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { event ->
            onEvent(event)
        }
    }

    // Each new ViewState recomposes everything below with the latest data, loader and sheet
    // values.
    val state by viewModel.viewState.collectAsState()

    // The loader overlays whichever branch is drawn while fullScreenLoaderVisible is true.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.fullScreenLoaderVisible,
    ) {
        Box(modifier = Modifier.navigationBarsPadding()) {
            when (state.data) {
                // NONE draws nothing and leaves the container untouched.
                IBlockHardwareViewModel.ViewData.NONE -> {}
                IBlockHardwareViewModel.ViewData.DATA -> {
                    BlockHardwareDataView(state, viewModel)
                    // Sheet content and visibility are pushed to the container on every
                    // recomposition in the DATA branch. The sheet is visible for any blockSheet
                    // other than None.
                    container.content = sheetContent
                    container.visible = state.blockSheet != IBlockHardwareViewModel.BlockSheet.None
                }
                IBlockHardwareViewModel.ViewData.ERROR -> {
                    // The error view stays hidden while the full-screen loader is showing, and its
                    // action retries through refresh.
                    DefaultErrorStateView(
                        isVisible = !state.fullScreenLoaderVisible,
                        action = { viewModel.refresh() },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun BlockHardwareScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        BlockHardwareScreen()
    }
}

/**
 * The card appears only when the SIM is not yet blocked and the mobile number is non-empty and
 * valid. An empty msisdn draws nothing, with no spacer either.
 */
@Composable
fun ColumnScope.BlockSimCard(viewState: IBlockHardwareViewModel.ViewState, viewModel: IBlockHardwareViewModel) {
    if (!viewState.isSimBlocked()) {
        if (viewState.msisdn.isNotEmpty() && viewState.isMsisdnValid) {
            T2Card(paddingContent = PaddingValues(0.dp)) {
                val title = stringResource(R.string.product_hardware_block_sim_title)
                val info = stringResource(R.string.product_hardware_block_sim_info)
                val blockSimItem = Block.NextBestAction(
                    title,
                    info,
                    leftIcon = null,
                    clickAction = AnyClickAction,
                    rightButtonEnabled = true,
                )
                // As the only row, it is drawn as the last block, and a tap always goes to
                // blockSimClicked, whatever the block's click action.
                DrawRow(block = blockSimItem, isLastBlock = true, onClickBlockAction = { viewModel.blockSimClicked() })
            }
            // The spacer sits inside the same condition, so no gap is left when the card is
            // hidden.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun ConstraintLayoutScope.ButtonBar(
    viewState: IBlockHardwareViewModel.ViewState,
    viewModel: IBlockHardwareViewModel,
    buttonBarRef: ConstrainedLayoutReference,
) {
    val focusManager = LocalFocusManager.current
    // Spans the parent's full width at its bottom, with its height set by its content.
    Column(
        modifier = Modifier.constrainAs(buttonBarRef) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Column is inline, so this returns from ButtonBar itself. The column is left empty, and
        // the input sheet can then reach the bottom of the screen.
        if (viewState.hardwareBlocked) return
        // Whether the button can be pressed comes from blockButtonEnabled on the current state. A
        // click drops focus from any field before the view model acts.
        MediumButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = TextData(R.string.product_hardware_block_button_title),
            enabled = viewState.blockButtonEnabled(),
            onClick = {
                focusManager.clearFocus()
                viewModel.blockMobileClicked()
            },
        )
    }
}

@Composable
fun ConstraintLayoutScope.InputSheet(
    viewState: IBlockHardwareViewModel.ViewState,
    viewModel: IBlockHardwareViewModel,
    buttonBarRef: ConstrainedLayoutReference,
    inputSheetRef: ConstrainedLayoutReference,
) {
    val focusManager = LocalFocusManager.current
    // Shared by every editable field. Phone and number fields copy it and change only the keyboard
    // type, so all keep Next without autocorrect.
    val keyboardOptions = KeyboardOptions.Default.copy(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    )
    // Next moves focus downward, stepping through the fields from police reference to IMEI.
    val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    // verticalScroll comes before padding and imePadding, so both paddings apply inside the
    // scrolled content. With the keyboard open, the extra bottom space lets the lower fields
    // scroll above it, while fillToConstraints bounds the scroll area between the top and the bar.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .constrainAs(inputSheetRef) {
                top.linkTo(parent.top)
                bottom.linkTo(buttonBarRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            .padding(16.dp, 24.dp, 16.dp, 16.dp)
            .imePadding(),
    ) {
        // Both are drawn before the early return, so the blocked message and SIM card still show
        // after blocking. The SIM card follows its own SIM-blocked check, not hardwareBlocked.
        PhoneBlockedMessage(viewState, viewModel)
        BlockSimCard(viewState, viewModel)
        // Non-local return from the inline Column lambda, so the instructions and inputs below are
        // skipped once the hardware is blocked.
        if (viewState.hardwareBlocked) return
        val typography = MaterialTheme.typography.body1
        val textColor = MaterialTheme.colorScheme.onSurface
        Text(annotatedStringResource(R.string.product_hardware_block_info_1), color = textColor, style = typography)
        Spacer(modifier = Modifier.height(12.dp))
        Text(annotatedStringResource(R.string.product_hardware_block_info_2), color = textColor, style = typography)
        Spacer(modifier = Modifier.height(12.dp))
        // Unlike the two texts above, this one is a plain string resource passed through
        // parseBold.
        Text(
            stringResource(R.string.product_hardware_block_info_sim).parseBold(),
            color = textColor,
            style = typography,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Each field shows the value held in the ViewState and reports each edit to the view
        // model, so it displays only what the view model stores back.
        TextInputField(
            Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.product_hardware_block_police_reference),
                value = viewState.policeRef,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                onValueChange = { viewModel.onPoliceRefChanged(it) },
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextInputField(
            Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.product_hardware_block_name),
                value = viewState.name,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                contentType = ContentType.PersonFullName,
                onValueChange = { viewModel.onNameChanged(it) },
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When isMsisdnError is true, the field is marked as an error and the hint gives way to
        // the error text; otherwise the mobile hint shows.
        TextInputField(
            Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.generic_mobile_no),
                value = viewState.msisdn,
                supportingText = if (viewState.isMsisdnError) {
                    TextData(R.string.generic_msisdn_supporting_text)
                } else {
                    TextData(R.string.product_hardware_block_mobile_hint)
                },
                keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Phone),
                keyboardActions = keyboardActions,
                isError = viewState.isMsisdnError,
                contentType = ContentType.PhoneNumber,
                onValueChange = { viewModel.onMsisdnChanged(it) },
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextInputField(
            Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.product_hardware_block_contact),
                value = viewState.contactNumber,
                supportingText = TextData(R.string.product_hardware_block_contact_hint),
                keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Phone),
                keyboardActions = keyboardActions,
                contentType = ContentType.PhoneNumber,
                onValueChange = { viewModel.onContactNumberChanged(it) },
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The IMEI uses a numeric keyboard and shows a lock icon, yet its edits still reach
        // onImeiChanged.
        TextInputField(
            Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.product_hardware_block_imei),
                value = viewState.imei,
                trailingIcon = Icons.Lock.data,
                keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Number),
                keyboardActions = keyboardActions,
                onValueChange = { viewModel.onImeiChanged(it) },
            ),
        )
    }
}

@Composable
fun ColumnScope.PhoneBlockedMessage(viewState: IBlockHardwareViewModel.ViewState, viewModel: IBlockHardwareViewModel) {
    // Shown only after the hardware is blocked; it takes the place of the form that InputSheet
    // skips.
    if (viewState.hardwareBlocked) {
        Text(
            stringResource(R.string.product_hardware_block_done_info),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // No onValueChange or keyboard settings are passed, so edits here are not reported to the
        // view model; the field only displays the stored IMEI.
        TextInputField(
            Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.product_hardware_block_imei),
                value = viewState.imei,
                trailingIcon = Icons.Lock.data,
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        T2Card(paddingContent = PaddingValues(0.dp)) {
            val title = stringResource(R.string.product_hardware_block_contact_customer_service)
            val listItem = Block.ListItem(leftIcon = Icons.ArrowSquare.data, header = title, clickAction = AnyClickAction)
            // A tap on the customer service row is reported through contactSupportClicked.
            DrawRow(block = listItem, onClickBlockAction = { viewModel.contactSupportClicked() })
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
