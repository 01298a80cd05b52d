/*
 * Renders the login profile screen, where the user sees their email and password rows and can
 * switch into email or password editing. LoginProfileScreen collects the view model's state and
 * sends the event flow on to onEvent. It turns the one-shot ConfirmChangeEmail state event into a
 * confirm dialog and then reports it consumed. It also drives the shared bottom sheet container
 * from state.sheet. LoginProfileView picks the input subview from editMode and places
 * SaveButtonView under a weighted list. Row taps, text changes and save presses all go back to
 * ILoginProfileViewModel, which produces the next ViewState.
 */
package se.lanvifen.target.presentation.more.login

import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.DrawPasswordValidationFields
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * Short aliases for the nested view model types, used in the private composables' signatures.
 */
private typealias State = ILoginProfileViewModel.ViewState
private typealias Event = ILoginProfileViewModel.Event

@Composable
fun LoginProfileScreen(
    viewModel: ILoginProfileViewModel = hiltViewModel<LoginProfileViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // collectAsState subscribes to viewState, so every emitted ViewState recomposes the whole
    // screen.
    val state by viewModel.viewState.collectAsState()
    // screenName keys the resume effect below, so a new value makes the title event go out again.
    val screenName = viewModel.screenName.value

    // The dialog model is kept across recompositions and replaced when a ConfirmChangeEmail event
    // arrives; T2Dialog is composed only while it is marked visible.
    var dialogModel by remember { mutableStateOf(DialogModel()) }
    // The sheet shows the login profile sheet screen and never dismisses on its own
    val sheetContent = remember {
        // remember has no keys, so the container and viewModel captured on first composition stay
        // in the sheet content even if different ones are passed later.
        container.content.copy(
            { LoginProfileSheetScreen(viewModel) },
            { viewModel.onSheetDismissed() },
            { false },
        )
    }

    // Runs on every resume and whenever screenName changes, so the title is sent again when the
    // user comes back to this screen; onPauseOrDispose is required to close the block even though
    // nothing needs undoing.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))

        onPauseOrDispose { }
    }

    // The constant key starts collection once for the life of this composition; each event from
    // the view model is forwarded to the caller's onEvent.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }

    // The event lives in state, so it is handled during composition and then cleared; the When
    // covers None only to stay exhaustive, since the outer check already excludes it.
    if (state.event != ILoginProfileViewModel.Event.None) {
        when (state.event) {
            is ILoginProfileViewModel.Event.None -> Unit
            is ILoginProfileViewModel.Event.ConfirmChangeEmail -> {
                // Both buttons hide the dialog first and then notify the view model, so the dialog
                // closes whatever the view model does next.
                dialogModel = DialogModel.confirmDismissDialog(
                    title = TextData(R.string.y_login_profile_email_dialog_title),
                    message = TextData(R.string.y_login_profile_email_dialog_message),
                    dismissText = TextData(R.string.y_login_profile_email_dialog_dismiss_button),
                    confirmText = TextData(R.string.y_login_profile_email_dialog_confirm_button),
                    onDismiss = {
                        dialogModel = dialogModel.copy(visible = false)
                        viewModel.cancelChangeEmailClicked()
                    },
                    onOnConfirm = {
                        dialogModel = dialogModel.copy(visible = false)
                        viewModel.confirmChangeEmailClicked()
                    },
                )
            }
        }
        // Without this call the ConfirmChangeEmail event would stay in state and rebuild the
        // dialog on every recomposition.
        viewModel.onEventConsumed()
    }

    // fullscreenLoading covers the whole view, separate from state.loading, which only spins the
    // save button.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.fullscreenLoading,
    ) {
        LoginProfileView(
            state = state,
            model = viewModel,
        )
    }

    // Assigned on every composition; visibility follows state.sheet, so the view model opens and
    // closes the sheet just by changing Sheet.
    container.content = sheetContent
    container.visible = state.sheet != ILoginProfileViewModel.Sheet.None

    if (dialogModel.visible) {
        T2Dialog(dialogModel)
    }
}

@Preview
@Composable
fun LoginProfileScreenPreview() {
    DefaultMaterial3Theme {
        LoginProfileScreen()
    }
}

@Composable
private fun LoginProfileView(
    state: State,
    model: ILoginProfileViewModel,
) {
    // Tapping empty space anywhere in the column clears focus, which dismisses the keyboard.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .animateContentSize()
            .pointerInput(Unit) {
                detectTapGestures { focusManager.clearFocus() }
            },
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the list all height left over after the save button, so the button
        // stays pinned at the bottom and imePadding keeps it above the keyboard.
        LazyColumn(
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value
            ),
            modifier = Modifier
                .weight(1f)
        ) {
            item {
                // Draws nothing unless state.saved is set.
                SuccessMessage(state )
            }
            item {
                // Exactly one input view is shown, chosen by editMode; adding an edit mode
                // requires a branch here.
                when (state.editMode) {
                    LoginProfileEditMode.OVERVIEW -> OverviewView(state, model)
                    LoginProfileEditMode.CHANGE_PASSWORD -> ChangePasswordInputView(state, model)
                    LoginProfileEditMode.CHANGE_EMAIL -> ChangeEmailInputView(state, model)
                }
            }
        }
        SaveButtonView(state, model)
    }
}

@Composable
private fun OverviewView(
    state: State,
    model: ILoginProfileViewModel,
) {
    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {

        // Index 0 is handed to LoginProfileClickAction for the email row and index 1 for the
        // password row, matching the handlers at the end of the file.
        DrawRow(
            block = Block.ListItem(
                overLine = stringResource(R.string.generic_email),
                header = state.email.text,
            ),
            onClickBlockAction = LoginProfileClickAction(model, 0),
        )

        Divider()

        // Only this row sets a clickAction and a right arrow icon on its block.
        DrawRow(
            block = Block.ListItem(
                header = stringResource(R.string.generic_password),
                rightIcon = Icons.AngleRight.data,
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = LoginProfileClickAction(model, 1),
        )
    }

    Spacer(Modifier.height(Spacing.pageTopBottom.value))
}

@Composable
private fun ChangeEmailInputView(
    state: State,
    model: ILoginProfileViewModel,
) {
    val focusManager = LocalFocusManager.current

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.y_login_profile_change_email_info),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(16.dp))

        // The email hint appears only while the field is in error; Next moves focus down to the
        // next focusable element.
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.generic_email),
                value = state.email.text,
                isError = state.email.isError,
                enabled = state.isEnabled,
                supportingText = if (state.email.isError) TextData(R.string.y_login_profile_email_hint) else TextData(),
                onValueChange = model::onEmailChanged,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                contentType = ContentType.EmailAddress,
            ),
        )
    }

    Spacer(Modifier.height(Spacing.pageTopBottom.value))
}

@Composable
private fun ChangePasswordInputView(
    state: State,
    model: ILoginProfileViewModel,
) {
    val focusManager = LocalFocusManager.current
    // Shared options for all three password fields; the last field copies them with ImeAction.Go
    // so its keyboard action submits instead of moving on.
    val keyboardOptions = KeyboardOptions.Default.copy(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Next,
    )
    val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    Column(modifier = Modifier.fillMaxWidth()) {
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.y_login_profile_old_password_label),
                value = state.currentPassword.text,
                isError = state.currentPassword.isError,
                isPassword = true,
                enabled = state.isEnabled,
                supportingText = if (state.currentPassword.isError) TextData(R.string.y_login_profile_old_password_hint) else TextData(),
                onValueChange = model::onCurrentPasswordChanged,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                contentType = ContentType.Password,
            ),
        )

        Spacer(Modifier.height(16.dp))

        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.y_login_profile_new_password_label),
                value = state.newPassword.text,
                isError = state.newPassword.isError,
                isPassword = true,
                enabled = state.isEnabled,
                supportingText = if (state.validPasswordFields.isVisible) TextData() else TextData(R.string.profile_edit_password_new_hint),
                onValueChange = model::onNewPasswordChanged,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                contentType = ContentType.NewPassword,
            ),
        )

        // The validation checklist sits between the new and confirm fields and reflects
        // state.validPasswordFields.
        se.lanvifen.target.presentation.components.password.DrawPasswordValidationFields(state.validPasswordFields)

        Spacer(Modifier.height(16.dp))
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            model = TextInputModel().copy(
                label = TextData(R.string.y_login_profile_confirm_new_password_label),
                value = state.confirmNewPassword.text,
                isError = state.confirmNewPassword.isError,
                isPassword = true,
                enabled = state.isEnabled,
                supportingText = if (state.confirmNewPassword.isError) TextData(R.string.y_login_profile_confirm_new_password_hint) else TextData(),
                onValueChange = model::onConfirmPasswordChanged,
                onFocusChanged = { model.onConfirmPasswordFocused() },
                keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { model.saveClicked() }),
                contentType = ContentType.NewPassword,
            ),
        )
    }

    Spacer(Modifier.height(Spacing.pageTopBottom.value))
}

@Composable
fun SaveButtonView(
    viewState: ILoginProfileViewModel.ViewState,
    viewModel: ILoginProfileViewModel,
) {
    // Returns before composing anything when not editable, so no button or bottom padding takes
    // space.
    if (!viewState.isEditable) return
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = when (viewState.editMode) {
                // Only password change gets its own label; email editing and any other mode use
                // the generic save text.
                LoginProfileEditMode.CHANGE_PASSWORD -> TextData(R.string.y_login_profile_change_password_button)
                else ->TextData(R.string.generic_action_save)
            },
            loading = viewState.loading,
            enabled = viewState.saveButtonEnabled(),
            onClick = {
                focusManager.clearFocus()
                viewModel.saveClicked()
            }
        )
    }
}

@Composable
private fun  SuccessMessage(
    state: State
) {
    // In OVERVIEW mode the message falls to an empty string, so the banner shows the title alone.
    if (state.saved) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val title = stringResource(R.string.y_login_profile_success_message_title)
            val message = when (state.editMode) {
                LoginProfileEditMode.CHANGE_PASSWORD -> stringResource(R.string.y_login_profile_password_success_message)
                LoginProfileEditMode.CHANGE_EMAIL -> stringResource(R.string.y_login_profile_email_success_message)
                else -> ""
            }
            DrawRow(
                block = Block.Message(MessageBox.Success(
                    title = title,
                    text = message,
                    variant = MessageBox.Variant.BORDER,
                )),
            )
        }
    }
}

@Composable
private fun Divider() {
    // Inset by 16dp on each side and drawn at half a dp in the outline color, so it separates the
    // card rows without spanning the full width.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline,
    )
}

// The row taps that LoginProfileClickAction hands on, by its index.
internal fun onChangeEmailClicked(model: ILoginProfileViewModel, clickAction: IClickAction?) = model.changeEmailClicked()
/**
 * Both handlers ignore the clickAction argument and only forward the tap to the view model.
 */
internal fun onChangePasswordClicked(model: ILoginProfileViewModel, clickAction: IClickAction?) = model.changePasswordClicked()
