/*
 * Shows a multi-step authentication flow in Compose. The screen collects the view model's state
 * and composes exactly one step screen for the current step, wrapped in a loading box. The same
 * state also drives a bottom sheet and a snackbar. One-shot events in the state go to
 * EventHandler, which acts on each event and then calls back to the model so the event can be
 * cleared. The sheet composable collects the state on its own to choose between a session-expired
 * sheet and an error sheet. The screen writes into the container and snackbar delegate it receives
 * on every recomposition, so callers see those changes through their own references.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import timber.log.Timber
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.openMailboxChooser
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Event
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.ViewState
import se.lanvifen.target.presentation.login.multifactor_authentication.email_otp.EmailOTPScreen
import se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password.ForgotPasswordScreen
import se.lanvifen.target.presentation.login.multifactor_authentication.picker_step.PickerStepScreen
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.ResetPasswordScreen
import se.lanvifen.target.presentation.login.multifactor_authentication.sms_otp.SmsOTPScreen

/**
 * The model defaults to a Hilt view model, the container to an empty one and the delegate to a new
 * one, so the preview can call this with no arguments; the tracking and lifecycle hooks are
 * registered on the model before any state is read.
 */
@Composable
fun MultiFactorAuthenticatorScreen(
    model: IMultiFactorAuthenticatorViewModel = hiltViewModel<MultiFactorAuthenticatorViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    delegate: SnackbarDelegate = SnackbarDelegate(),
    onScreenEvent: (BaseEvent) -> Unit = {}
) {
    model.TrackScreen()
    model.OnScreenNameEvent(onScreenEvent)
    model.OnEventUpdated(onScreenEvent)
    model.OnStart()
    model.OnResume()

    val viewState: ViewState by model.viewState.collectAsState()
    // The 80 dp value is remembered once and then set on the delegate on every recomposition,
    // before EventHandler can show a snackbar through that delegate.
    val paddingBottom = remember { 80.dp }
    delegate.paddingBottom = paddingBottom
    // The lambda is keyed on the model, so EventHandler gets the same lambda across recompositions
    // until a different model is passed.
    val onEventConsumed = remember(model) { { model.onEventConsumed() } }

    EventHandler(
        event = viewState.event,
        delegate = delegate,
        onEventConsumed = onEventConsumed
    )

    // This has no remember keys, so it is built only on first composition and its lambdas keep the
    // model captured at that time; hideEnabled returning false is part of that one-time copy.
    val sheetContent = remember {
        container.content.copy(
            compose = { MultiFactorAuthenticatorSheet(model) },
            onDismissRequest = { model.onCloseSheet() },
            hideEnabled = { false }
        )
    }
    // The content is reassigned on every recomposition, and the sheet is visible for any Sheet
    // value other than None, such as SessionExpired or Error.
    container.content = sheetContent
    container.visible = viewState.sheet != IMultiFactorAuthenticatorViewModel.Sheet.None

    Surface(modifier = Modifier.fillMaxSize()) {
        LoadingBox(
            modifier = Modifier.fillMaxSize(),
            isLoading = viewState.isLoading
        ) {
            // NONE falls back to the shared error view, called with false, instead of a step
            // screen.
            when (viewState.currentStep) {
                IMultiFactorAuthenticatorViewModel.Step.FORGOT_PASSWORD -> {
                    ForgotPasswordScreen(viewModel = model)
                }

                IMultiFactorAuthenticatorViewModel.Step.RESET_PASSWORD -> {
                    ResetPasswordScreen(viewModel = model)
                }

                IMultiFactorAuthenticatorViewModel.Step.PICKER_STEP -> {
                    PickerStepScreen(model)
                }

                IMultiFactorAuthenticatorViewModel.Step.EMAIL_OTP -> {
                    EmailOTPScreen(model)
                }

                IMultiFactorAuthenticatorViewModel.Step.SMS_OTP -> {
                    SmsOTPScreen(model)
                }

                IMultiFactorAuthenticatorViewModel.Step.NONE -> {
                    DefaultErrorStateView(false)
                }
            }
        }
    }
}

@Composable
private fun EventHandler(
    event: Event,
    delegate: SnackbarDelegate,
    onEventConsumed: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Only events other than None are acted on, and onEventConsumed runs after any handled event;
    // if the model kept the event, the next recomposition would act on it again.
    if (event != Event.None) {
        when (event) {
            is Event.OpenMailClient -> {
                // A false return from the chooser is only logged, and no snackbar or other
                // feedback is shown.
                if (!context.openMailboxChooser(R.string.y_generic_choose_mail_client)) {
                    Timber.w("Failed to open mailbox chooser")
                }
            }
            is Event.SnackBar -> {
                // Any current snackbar is dismissed first, then the new message is shown with long
                // duration and a dismiss action, launched in this composable's remembered scope.
                delegate.dismiss()
                delegate.showSnackbar(
                    message = event.message,
                    withDismissAction = true,
                    scope = scope,
                    duration = SnackbarDuration.Long
                )
            }
            is Event.HideSnackBar -> {
                delegate.dismiss()
            }
            is Event.None -> {
            }
        }
        onEventConsumed()
    }
}

@Composable
private fun MultiFactorAuthenticatorSheet(model: IMultiFactorAuthenticatorViewModel) {
    // The state is collected again here because this composable runs inside the sheet container
    // rather than the screen body.
    val viewState: ViewState by model.viewState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // SessionExpired shows only a fixed localized message. Error shows the sheet's own message
        // with an OK label, and closing or pressing OK both call onCloseSheet. Any other sheet
        // leaves the column empty.
        when (val sheet = viewState.sheet) {
            is IMultiFactorAuthenticatorViewModel.Sheet.SessionExpired -> {
                ErrorSheet(
                    error = stringResource(R.string.login_session_lost_message),
                )
            }
            is IMultiFactorAuthenticatorViewModel.Sheet.Error -> {
                val onCloseError = remember(key1 = model) { { model.onCloseSheet() } }
                val sheetModel = SheetModel(true, onCloseError)
                val okTextData = TextData(R.string.generic_ok)
                val messageTextData = TextData(R.string.y_generic_error_occurred)
                val errorMessage = sheet.errorMessage
                val onOkClick = remember(key1 = model) { { model.onCloseSheet() } }
                ErrorSheet(
                    model = sheetModel,
                    data = messageTextData,
                    reactionData = okTextData,
                    onClose = onOkClick,
                    error = errorMessage
                )
            }
            else -> {
                // Show nothing
            }
        }
    }
}

/**
 * This wraps the screen in the default theme with dynamic colour off and uses every default
 * argument, so the model comes from hiltViewModel.
 */
@Composable
fun MultiFactorAuthenticatorScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        MultiFactorAuthenticatorScreen()
    }
}
