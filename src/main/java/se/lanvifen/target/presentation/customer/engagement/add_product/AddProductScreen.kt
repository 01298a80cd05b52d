/*
 * Renders a screen where the user types a mobile number and asks for a code, wiring a view model's
 * state and events into Compose UI. AddProductScreen collects the view model's screen name, top
 * bar actions and view state, and forwards title, top bar and event-flow items to the caller
 * through onEvent. It turns one-shot state events into snackbar calls and then reports them
 * consumed. It also builds bottom sheet content for the supplied container and shows it whenever
 * the state's sheet is not None. The body is a scrollable input and refill message with the
 * fetch-code button pinned below, and every user action goes back through the view model's
 * callbacks.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.util.observeAsState

/**
 * Uses a no-op view model with a default ViewState, so the screen renders in the preview without
 * Hilt or real data.
 */
@Preview
@Composable
fun AddProductPreview() {
    DefaultMaterial3Theme {
        AddProductScreen(viewModel = object : IAddProductViewModel {
            override val eventFlow = MutableSharedFlow<BaseEvent>()
            override val screenName = mutableStateOf("")
            override val topBarActions = mutableStateOf(TopBarActions())
            override val viewState = MutableStateFlow(ViewState())
            override fun onMsisdnChanged(msisdn: String) {}
            override fun fetchCodeClicked() {}
            override fun onFocusChanged() {}
            override fun onSheetDismissed() {}
            override fun onEventConsumed() {}
            override fun refillClicked() {}
            override fun registerCardClicked() {}
            override fun closeRegisterCardClicked() {}
            override fun closeErrorClicked() {}
            override fun trackWidgetInstalled() {}
            override fun trackScreen() {}
            override fun trackAuthorized() {}
            override fun setInstallationId(installationId: String) {}
            override fun setDarkMode(isDarkMode: Boolean) {}
        })
    }
}

@Composable
fun AddProductScreen(
    viewModel: IAddProductViewModel = hiltViewModel<AddProductViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    delegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Reading these State holders with by makes the screen recompose, and the effects below
    // restart, when the title or top bar actions change.
    val screenNameState by viewModel.screenName
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value
    val viewState by viewModel.viewState.collectAsState()
    val topBarActionsState by viewModel.topBarActions
    val coroutineScope = rememberCoroutineScope()
    viewModel.TrackScreen()
    // region BottomSheet
    val content = remember {
        val bottomSheetContainer = container.content
        bottomSheetContainer.copy(
            compose = { AddProductSheetScreen(viewModel) },
            onDismissRequest = viewModel::onSheetDismissed,
            hideEnabled = { true },
        )
    }
    // Reassigned on every recomposition, always with the same 80.dp value.
    delegate.paddingBottom = remember { 80.dp }
    // endregion BottomSheet

    // Events up to and including ON_RESUME publish the screen title
    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Lifecycle.Event is an enum compared by declaration order (ON_CREATE, ON_START,
        // ON_RESUME, then ON_PAUSE and later), so after ON_PAUSE, ON_STOP or ON_DESTROY no title
        // is sent.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            val event = UiEvent.Title(screenNameState)
            onEvent.invoke(event)
        }
    }

    // The constant key starts this collector once and keeps it for as long as the screen is
    // composed; it forwards every event-flow item to onEvent.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }

    // This check runs during composition, not in an effect, so a pending event is handled again on
    // each recomposition until viewState.event returns to None.
    if (viewState.event != Event.None) {
        when (val event = viewState.event) {
            is Event.None -> {}
            is Event.SnackBar -> {
                // Closes any snackbar already on screen before the new message is shown.
                delegate.dismiss()
                // An Indefinite snackbar stays visible until it is dismissed, for example by a
                // later DismissSnackBar event.
                delegate.showSnackbar(event.message, null, true, SnackbarDuration.Indefinite, coroutineScope)
            }

            Event.DismissSnackBar -> delegate.dismiss()
        }.also {
            viewModel.onEventConsumed()
        }
    }

    LaunchedEffect(topBarActionsState, lifeCycleValue) {
        // Uses the same lifecycle gate as the title effect, so top bar actions are sent only at
        // ON_RESUME or earlier events.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            val topbarEvent = UiEvent.TopBar(topBarActionsState)
            onEvent.invoke(topbarEvent)
        }
    }
    LoadingBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize(),
    ) {
        Box {
            AddProductView(viewState = viewState, viewModel = viewModel)
        }
    }
    // Reassigned on every recomposition; visible follows the state, so Sheet.None hides the sheet
    // and any other value shows it.
    container.content = content
    container.visible = viewState.sheet != IAddProductViewModel.Sheet.None
}

/**
 * Lays out the scrollable content above the fetch-code button and clears focus when the user taps
 * the column.
 */
@Composable
fun AddProductView(viewState: ViewState, viewModel: IAddProductViewModel) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .imePadding()
            .animateContentSize()
            .pointerInput(Unit) {
                // A tap on the column tells the view model about the focus change and clears
                // focus, which also closes the keyboard.
                detectTapGestures(
                    onTap = {
                        viewModel.onFocusChanged()
                        focusManager.clearFocus()
                    },
                )
            },
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the list all height the button does not need, so the button stays at
        // the bottom and imePadding lifts both above the keyboard.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                InputView(viewState, viewModel)
            }
            item {
                RefillMessage(viewState, viewModel)
            }
        }

        FetchCodeButtonView(viewState, viewModel)
    }
}

/**
 * Full-width action button, padded clear of the navigation bar.
 */
@Composable
fun FetchCodeButtonView(viewState: ViewState, viewModel: IAddProductViewModel) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
    ) {
        // Shows a spinner while loading, and ViewState.fetchCodeButtonEnabled() decides whether it
        // can be pressed; focus is cleared before the click so the keyboard closes first.
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(null, stringResource(R.string.product_add_action_fetch_code)),
            loading = viewState.loading,
            enabled = viewState.fetchCodeButtonEnabled(),
            onClick = {
                focusManager.clearFocus()
                viewModel.fetchCodeClicked()
            },
        )
    }
}

@Composable
fun InputView(viewState: ViewState, viewModel: IAddProductViewModel) {
    val focusManager = LocalFocusManager.current
    // Phone keyboard with a Next action; pressing Next moves focus to the next element down.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next,
    )
    val keyboardActions = KeyboardActions(
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
    )
    Text(
        text = stringResource(R.string.product_add_mobile_number_info),
        modifier = Modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1,
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The not-found message wins when both flags are set; with neither flag set, TextData(null,
    // null) is used for the supporting text.
    val supportingText: TextData = when {
        viewState.msisdnNotFound -> TextData(null, stringResource(R.string.y_product_add_input_error_not_landetor_number))
        viewState.msisdnError -> TextData(null, stringResource(R.string.generic_msisdn_supporting_text))
        else -> TextData(null, null)
    }
    // The field is disabled while loading and marked as an error when either flag is set; the view
    // model is told about focus only when the field gains it, not when it loses it.
    val textInputModel = TextInputModel().copy(
        label = TextData(R.string.y_product_add_input_label),
        placeholder = TextData(R.string.generic_placeholder_email),
        value = viewState.msisdn,
        enabled = !viewState.loading,
        supportingText = supportingText,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = viewState.msisdnNotFound || viewState.msisdnError,
        contentType = ContentType.PhoneNumber,
        onFocusChanged = { if (it) viewModel.onFocusChanged() },
        onValueChange = viewModel::onMsisdnChanged,
    )
    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = textInputModel,
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Shows an info message whose link sends the user to the refill action.
 */
@Composable
fun RefillMessage(viewState: ViewState, viewModel: IAddProductViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // An info message with a title, text and link label, paired with AnyClickAction.
        val mobileProviderInfoBlock = Block.Message(
            messageBox = MessageBox.Info(
                title = stringResource(R.string.product_add_saldo_message_title),
                text = stringResource(R.string.product_add_saldo_message_info),
                linkText = stringResource(R.string.product_add_saldo_action),
            ),
            AnyClickAction,
        )
        // A click on the drawn row calls refillClicked; this lambda is the only view model call in
        // this composable.
        DrawRow(block = mobileProviderInfoBlock) { viewModel.refillClicked() }
    }
}
