/*
 * Shows a screen for renaming or clearing the alias of a customer item whose texts depend on a
 * TypeCategory, driven by an IChangeAliasViewModel. ChangeAliasScreen collects the view model's
 * state and sends the title, the top bar actions and every eventFlow event up to the host through
 * onEvent. It turns a one-time ErrorDialog event from the view state into a local dialog model and
 * then calls onEventConsumed. ChangeAliasView stacks the success message, the info text, the input
 * field and the Save button. Each keystroke goes to onAliasNameChanged, and Save clears focus
 * before it calls saveButtonClicked.
 */
package se.lanvifen.target.presentation.customer.settings.alias

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow

/**
 * Both parameters have defaults, so the screen can be shown with no arguments, as the preview
 * does, with Hilt supplying the view model and events dropped.
 */
@Composable
fun ChangeAliasScreen(
    viewModel: IChangeAliasViewModel = hiltViewModel<ChangeAliasViewModel>(),
    onEvent: (e: BaseEvent) -> Unit = {}
) {
    // region Bindings
    // Observe changes from view model
    val screenName = viewModel.screenName.value
    // Each new ViewState recomposes the screen, and its event field is read below during that
    // composition.
    val viewState by viewModel.viewState.collectAsState()
    val topBarActions = viewModel.topBarActions.value
    // Kept in remember so the dialog survives recomposition; a default DialogModel() is the
    // starting point, and its visible flag decides whether T2Dialog is drawn at the bottom.
    val dialogState = remember { mutableStateOf(DialogModel()) }
    // endregion

    // region LifeCycle effect
    // Screen name emitter
    LifecycleResumeEffect(screenName) {
        // Runs again when screenName changes and on each resume, so the host's title is set again
        // after returning to this screen; the pause callback is empty because nothing needs
        // undoing.
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }
    // Top bar actions emitter
    LifecycleResumeEffect(topBarActions) {
        // Same pattern as the title: the top bar actions are re-sent on every resume or when the
        // actions value changes.
        onEvent(UiEvent.TopBar(topBarActions))
        onPauseOrDispose { }
    }
    // endregion

    // region Event handler
    // Observe model events
    LaunchedEffect(key1 = true) {
        // The constant key starts this collector once while the screen is in composition; it is
        // cancelled when the screen leaves, and collectLatest passes each event straight to the
        // host.
        viewModel.eventFlow.collectLatest { event ->
            onEvent(event)
        }
    }

    // Lifecycle aware one time events
    if (viewState.event != IChangeAliasViewModel.Event.None) {
        // The when is the receiver of run, so onEventConsumed is called for every non-None event
        // right after it is handled; the surrounding if keeps None from reaching it.
        when (val event = viewState.event) {
            is IChangeAliasViewModel.Event.None -> Unit

            is IChangeAliasViewModel.Event.ErrorDialog -> {
                // Event has been emitted
                dialogState.value = DialogModel.errorDialog(
                    title = stringResource(R.string.change_alias_error_title),
                    message = event.message
                ) {
                    // Hide the dialog
                    dialogState.value = dialogState.value.copy(
                        visible = false
                    )
                }
            }
        }.run {
            // Consume the event
            viewModel.onEventConsumed()
        }
    }
    // endregion

    // region View
    LoadingBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize()
    ) {
        // The view model itself is passed down so that Input and Save can call it directly.
        ChangeAliasView(viewState, viewModel)
    }

    // Show ErrorDialog
    if (dialogState.value.visible) {
        // The dismiss lambda built above copies the model with visible = false, which removes the
        // dialog on the next composition.
        T2Dialog(model = dialogState.value)
    }
    // endregion
}

// region Main ui view
@Composable
fun ChangeAliasView(viewState: IChangeAliasViewModel.ViewState, viewModel: IChangeAliasViewModel) {
    val focusManager = LocalFocusManager.current

    // SpaceBetween together with the weighted spacer pushes Save to the bottom, while imePadding
    // keeps the content above the software keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .animateContentSize()
            .verticalScroll(rememberScrollState())
            .padding(PaddingValues(horizontal = 16.dp, vertical = 24.dp)),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Message box
        StatusMessage(viewState)
        // Info text
        InfoText(viewState)
        // Alias input
        Input(viewState, viewModel)
        // Spacer
        Spacer(modifier = Modifier.height(Spacing.betweenCards.value).pointerInput(key1 = Unit) {
            // A tap on this gap clears focus, which closes the keyboard; keying pointerInput on
            // Unit keeps the gesture detector from restarting on recomposition.
            detectTapGestures { focusManager.clearFocus() }
        })
        // Spacer
        Spacer(modifier = Modifier
            .weight(1f)
            .pointerInput(key1 = Unit) {
                // Tapping the empty area that this spacer fills also clears focus.
                detectTapGestures { focusManager.clearFocus() }
            })
        // Save when done
        Save(viewState, viewModel)
    }
}
// endregion

// region Other components
@Composable
fun InfoText(viewState: IChangeAliasViewModel.ViewState) {
    // HARDWARE, SERVICE and NUMBER each pick their own info text; any other category falls back to
    // the same subscription text as NUMBER.
    val text =
        when (viewState.type) {
            TypeCategory.HARDWARE -> stringResource(R.string.product_details_alias_product_change_info)
            TypeCategory.SERVICE -> stringResource(R.string.product_details_alias_service_change_info)
            TypeCategory.NUMBER -> stringResource(R.string.product_details_alias_subscription_change_info)
            else -> stringResource(R.string.product_details_alias_subscription_change_info)
        }
    Text(
        text = text,
        modifier = Modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    // Spacer
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun Input(viewState: IChangeAliasViewModel.ViewState, viewModel: IChangeAliasViewModel) {
    val focusManager = LocalFocusManager.current
    // Next on the keyboard moves focus down through the onNext action below.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    )
    val keyboardActions = KeyboardActions(onNext = {
        focusManager.moveFocus(FocusDirection.Down)
    })

    // The field is controlled: it shows viewState.alias, and each edit goes to onAliasNameChanged,
    // so the text changes only once the view model updates alias. The error text is always
    // supplied, and isError comes from aliasError.
    TextInputField(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        model = TextInputModel().copy(
            label = TextData(null, stringResource(R.string.generic_name)),
            placeholder = TextData(R.string.generic_placeholder_name),
            value = viewState.alias,
            supportingText = TextData(null, stringResource(R.string.change_alias_input_error)),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isError = viewState.aliasError,
            contentType = ContentType.PersonFullName,
            onValueChange = { viewModel.onAliasNameChanged(it) })
    )

    // Spacer
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun Save(viewState: IChangeAliasViewModel.ViewState, viewModel: IChangeAliasViewModel) {
    // Obtained here so the click handler can drop focus before saving.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1f)
    ) {
        // Both whether the button can be pressed and its loading spinner come from the view state.
        LargeButton(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            data = TextData(null, stringResource(R.string.generic_action_save)),
            enabled = viewState.isSaveEnabled,
            loading = viewState.loading
        ) {
            // Focus is cleared first so the keyboard closes before the save starts.
            focusManager.clearFocus()
            viewModel.saveButtonClicked()
        }
    }
}

@Composable
fun StatusMessage(viewState: IChangeAliasViewModel.ViewState) {
    // Nothing is drawn until saved is true. An empty alias chooses the deleted text, so "" with
    // SERVICE gives service_deleted, while "Router" with HARDWARE gives product_updated; unknown
    // categories use the subscription strings.
    if (viewState.saved) {
        Column(modifier = Modifier.fillMaxWidth(fraction = 1f)) {
            val title = stringResource(R.string.change_alias_message_title)
            val text = if (viewState.alias.isNotEmpty()) {
                    when (viewState.type) {
                        TypeCategory.HARDWARE -> stringResource(R.string.product_details_alias_product_updated)
                        TypeCategory.SERVICE -> stringResource(R.string.product_details_alias_service_updated)
                        TypeCategory.NUMBER -> stringResource(R.string.product_details_alias_subscription_updated)
                        else -> stringResource(R.string.product_details_alias_subscription_updated)
                    }
                } else {
                    when (viewState.type) {
                        TypeCategory.HARDWARE -> stringResource(R.string.product_details_alias_product_deleted)
                        TypeCategory.SERVICE -> stringResource(R.string.product_details_alias_service_deleted)
                        TypeCategory.NUMBER -> stringResource(R.string.product_details_alias_subscription_deleted)
                        else -> stringResource(R.string.product_details_alias_subscription_deleted)
                    }
                }
            val message = MessageBox.Success(
                title = title,
                text = text,
                variant = MessageBox.Variant.BORDER
            )
            // The success box is wrapped as a Block.Message so that DrawRow draws it in the same
            // way as rows on the engagement screens.
            DrawRow(block = Block.Message(message))
        }
    }
}
// endregion

// region Preview
@Preview("Length preview", showBackground = true)
@Composable
fun SubscriptionPreview() {
    // Runs the screen with its default hiltViewModel argument inside the app theme, with dynamic
    // colour turned off.
    DefaultMaterial3Theme(dynamicColor = false) {
        ChangeAliasScreen()
    }
}
// endregion
