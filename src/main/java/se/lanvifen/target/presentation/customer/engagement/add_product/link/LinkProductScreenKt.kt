/*
 * Shows a screen where the user types a numeric one-time code, can ask for a new one, and submits
 * it for validation. LinkProductScreen reads the view model's state and flows, passes title,
 * top-bar and flow events up through onEvent, turns one-shot view-state events into snackbars and
 * back navigation, and drives a bottom sheet container. LinkProductView lays out the code field,
 * the resend link and the validate button. The children only read viewState, and every change goes
 * back through a view-model method.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.util.observeAsState

@Composable
fun LinkProductScreen(
    viewModel: ILinkProductViewModel = hiltViewModel<LinkProductViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    delegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val screenNameState = viewModel.screenName.value
    // Compared below against Lifecycle.Event.ON_RESUME, so both effects that use it restart
    // whenever the lifecycle event changes.
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value
    val viewState by viewModel.viewState.collectAsState()
    val topBarActionsState = viewModel.topBarActions.value
    val coroutineScope = rememberCoroutineScope()

    // With no keys this copy is built only once per composition, so later changes to
    // container.content are not picked up. Its sheet body is LinkProductSheetScreen, dismissing
    // calls onSheetDismissed, and the third lambda always returns true.
    val content = remember {
        container.content.copy(
            { LinkProductSheetScreen(viewModel) },
            { viewModel.onSheetDismissed() },
            { true }
        )
    }

    val snackbarPadding = remember { 80.dp }
    // Reassigned on every recomposition and kept at 80.dp for any snackbar this screen shows.
    delegate.paddingBottom = snackbarPadding

    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Lifecycle.Event is ordered ON_CREATE, ON_START, ON_RESUME, ON_PAUSE and onward. The
        // title is therefore sent on create, start or resume, but not after pause.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent(UiEvent.Title(screenNameState))
        }
    }

    // The constant key starts this collector once and keeps it while the screen is composed. It is
    // cancelled when the screen leaves composition.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }

    // This branch runs during composition, so it repeats on each recomposition while the event
    // stays non-None.
    if (viewState.event != ILinkProductViewModel.Event.None) {
        // The when below uses the event already read from viewState, so it is still handled after
        // this call.
        viewModel.onEventConsumed()
        when (val event = viewState.event) {
            is ILinkProductViewModel.Event.None -> Unit
            is ILinkProductViewModel.Event.Finished -> {
                // Dismissing first keeps an older snackbar, such as an Indefinite error, from
                // staying above the success message.
                delegate.dismiss()

                delegate.showSnackbar(
                    stringResource(id = R.string.product_add_succeeded),
                    withDismissAction = true,
                    duration = SnackbarDuration.Short
                )

                // Two NavigateBack events are sent, so the host is asked to go back twice.
                onEvent(UiEvent.NavigateBack)
                onEvent(UiEvent.NavigateBack)
            }
            is ILinkProductViewModel.Event.SnackBar -> {
                delegate.dismiss()

                // An Indefinite snackbar stays until the user dismisses it, a DismissSnackBar
                // event arrives, or the next event's dismiss call runs.
                delegate.showSnackbar(
                    event.message,
                    withDismissAction = true,
                    duration = SnackbarDuration.Indefinite,
                    scope = coroutineScope
                )
            }
            ILinkProductViewModel.Event.DismissSnackBar -> delegate.dismiss()
        }
    }

    // Uses the same lifecycle rule as the title effect above.
    LaunchedEffect(topBarActionsState, lifeCycleValue) {
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent(UiEvent.TopBar(topBarActionsState))
        }
    }

    // isLoading is fixed at false, so progress is shown only on the validate button through
    // viewState.loading.
    LoadingBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize(),
        isLoading = false
    ) {
        Box {
            LinkProductView(viewState, viewModel)
        }
    }

    container.content = content
    // The sheet is visible for every Sheet value except None, and its body is the content assigned
    // just above.
    container.visible = viewState.sheet != ILinkProductViewModel.Sheet.None
}

@Composable
fun LinkProductView(viewState: ILinkProductViewModel.ViewState, viewModel: ILinkProductViewModel) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .imePadding()
            .animateContentSize()
            .pointerInput(Unit) {
                detectTapGestures {
                    viewModel.onFocusChanged()
                    focusManager.clearFocus()
                }
            },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the list all height left over after the button, which keeps the button
        // at the bottom. imePadding on the parent lifts the button above the keyboard.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                CodeInputView(viewState, viewModel)
            }

            item {
                ResendCodeView(viewModel)
            }
        }

        ValidateButtonView(viewState, viewModel)
    }
}

@Composable
fun CodeInputView(
    viewState: ILinkProductViewModel.ViewState,
    viewModel: ILinkProductViewModel
) {
    val focusManager = LocalFocusManager.current
    // The Next action moves focus downward instead of submitting. Submitting is left to the
    // validate button.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    )
    val keyboardActions = KeyboardActions(
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    // The info text formats viewState.msisdn into the string resource.
    Text(
        text = stringResource(id = R.string.y_product_link_info, viewState.msisdn),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    Spacer(modifier = Modifier.height(16.dp))

    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(text = stringResource(id = R.string.generic_otp)),
            value = viewState.code,
            isError = viewState.codeNotFound || viewState.codeError,
            // Not-found takes precedence over a general code error
            supportingText = if (viewState.codeNotFound) {
                TextData(text = stringResource(id = R.string.error_login_invalid_otp))
            } else if (viewState.codeError) {
                TextData(text = stringResource(id = R.string.y_product_link_input_error_code))
            } else {
                // With no error, supporting text is null, so no helper line is shown.
                TextData(text = null)
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentType = ContentType.SmsOtpCode,
            onFocusChanged = { isFocused ->
                if (isFocused) {
                    // Only gaining focus notifies the view model. Losing focus, for example after
                    // clearFocus, does not.
                    viewModel.onFocusChanged()
                }
            },
            onValueChange = { text ->
                viewModel.onCodeChanged(text)
            }
        )
    )
}

@Composable
fun ResendCodeView(viewModel: ILinkProductViewModel) {
    // The spacer sits inside this composable, so it belongs to the same lazy item as the text.
    Spacer(modifier = Modifier.height(12.dp))

    val annotatedText = buildAnnotatedString {
        append(stringResource(id = R.string.product_add_validation_no_sms_info))
        append(" ")
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.onSecondary,
                fontWeight = FontWeight.Bold
            )
        ) {
            // The "code" tag marks the bold button text. The onClick below looks for this tag.
            pushStringAnnotation(
                tag = "code",
                annotation = stringResource(id = R.string.product_add_validation_no_sms_button)
            )
            append(stringResource(id = R.string.product_add_validation_no_sms_button))
        }
    }

    ClickableText(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colorScheme.onSurface),
        onClick = { offset ->

            val code = annotatedText.getStringAnnotations(offset, offset)
            if (code.firstOrNull()?.tag == "code") {
                viewModel.resendCodeClicked()
            }
        }
    )
}

@Composable
fun ValidateButtonView(
    viewState: ILinkProductViewModel.ViewState,
    viewModel: ILinkProductViewModel
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        WhiteLabelButton(
            modifier = Modifier.fillMaxWidth(),
            model = ButtonModel(
               text = TextData(text = stringResource(id = R.string.product_add_validation_button)),
                hierarchy = ButtonModel.Hierarchy.Primary,
                size = ButtonModel.Size.Large,
                isEnabled = viewState.validateButtonEnabled(),
                isLoading = viewState.loading,
                onClick =  {
                    focusManager.clearFocus()
                    viewModel.validateButtonClicked()
                }
            )
        )
    }
}

/**
 *	=======================================================================
 *	LinkProductPreview
 *	===============
 */

@Preview
@Composable
fun LinkProductPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {

    }
}
