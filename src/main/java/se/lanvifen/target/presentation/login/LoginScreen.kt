/*
 * Builds the login screen in Compose from an ILoginViewModel: LoginScreen runs the model's
 * lifecycle and tracking hooks, routes its events, and then composes a bottom sheet host and the
 * main content. BankId events become an intent launched with startActivity. If no app can handle
 * it, the model is told and a snackbar is shown. BottomSheetContainer puts a sheet lambda into the
 * shared container and flips its visible flag from the model's sheet state. LoginContent picks a
 * loading, error or tab form view from viewState.
 */
package se.lanvifen.target.presentation.login

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import timber.log.Timber
import kotlinx.coroutines.launch
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.SheetContent
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.BankIdOnAnotherDeviceSheet
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.components.TabGroup
import se.lanvifen.target.presentation.login.tabs.LoginWithBankIdView
import se.lanvifen.target.presentation.login.tabs.LoginWithEmailView
import se.lanvifen.target.presentation.login.tabs.SkipLoginWithBankIdView
import se.lanvifen.target.presentation.util.toBankIdIntent

@Composable
private fun BottomSheetContainer(container: IBottomSheetContainer, model: ILoginViewModel) {
    // Remembered without keys, so the copy and the model and container it captures are built once
    // for the life of this composable; the sheet lambda reads modelBottomSheetData.value only when
    // it composes, so the sheet shown still follows the current state.
    val content = remember {
        container.content.copy(
            compose = { sheetState ->
                val modelBottomSheetData = model.modelBottomSheetData.value

                when (modelBottomSheetData.state) {
                    // The ErrorSheet onClose argument here is openBankIdClicked, paired with the
                    // try-again label, while the SheetModel callback is hideBottomSheetInfo.
                    ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED -> {
                        ErrorSheet(
                            model = SheetModel(true, {
                                model.hideBottomSheetInfo()
                            }),
                            data = TextData(R.string.login_error_title),
                            error = stringResource(R.string.y_login_bank_id_failed_description),
                            reactionData = TextData(R.string.generic_action_try_again),
                            onClose = { model.openBankIdClicked() }
                        )
                    }
                    // Unlike the other failure sheets, the SheetModel callback goes through
                    // onBottomSheetHide, and onClose restarts the other-device flow instead of the
                    // same-device one.
                    ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> {
                        ErrorSheet(
                            model = SheetModel(onClose = model::onBottomSheetHide),
                            data = TextData(R.string.y_login_bank_id_other_device_failed_title),
                            error = stringResource(R.string.y_login_bank_id_other_device_failed_description),
                            reactionData = TextData(R.string.generic_action_try_again),
                            onClose = model::openBankIdOtherDeviceClicked
                        )
                    }

                    // All three email states share one sheet with the incorrect-credentials
                    // description, so an inactive account and a general failure show the same
                    // text; both callbacks only hide the sheet info.
                    ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED,
                    ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS,
                    ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT -> {
                        ErrorSheet(
                            model = SheetModel(true, {
                                model.hideBottomSheetInfo()
                            }),
                            data = TextData(R.string.login_error_title),
                            error = stringResource(R.string.y_login_email_incorrect_credentials_description),
                            reactionData = TextData(R.string.generic_action_close),
                            onClose = { model.hideBottomSheetInfo() }
                        )
                    }
                    // The QR code comes from the same snapshot of the sheet data; both the
                    // SheetModel close and the trailing lambda call onBankIdCancelled, and
                    // sheetState is the one the container passes in.
                    ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> {
                        BankIdOnAnotherDeviceSheet(
                            modifier = Modifier,
                            model = SheetModel(onClose = model::onBankIdCancelled),
                            sheetState = sheetState,
                            qrCode = modelBottomSheetData.qrCodeData
                        ) { model.onBankIdCancelled() }
                    }
                    else -> {
                        // Every other state falls back to generic sheetData; when it is null the
                        // sheet composes nothing.
                        val sheetData = modelBottomSheetData.sheetData
                        if (sheetData != null) {
                            SheetContent(data = sheetData)
                        }
                    }
                }
            },
            onDismissRequest = {
                model.onBottomSheetHide()
            },
        )
    }
    // Runs on every recomposition but always assigns the same remembered instance.
    container.content = content

    val coroutineScope = rememberCoroutineScope()
    // Visibility is set inside coroutines launched from the composition scope rather than directly
    // during composition.
    val onShowSheet = remember(coroutineScope, container) {
        { coroutineScope.launch { container.visible = true } }
    }
    val onHideSheet = remember(coroutineScope, container) {
        { coroutineScope.launch { container.visible = false } }
    }
    // Reading .value subscribes this composable to the sheet state, so each recomposition launches
    // one coroutine that sets visible to match isVisible, even when it is unchanged.
    if (model.modelBottomSheetData.value.isVisible) onShowSheet() else onHideSheet()
}

@Composable
private fun LoginContent(model: ILoginViewModel) {
    // Reading both .value properties here makes LoginContent recompose when either state changes.
    val viewState = model.viewState.value
    val tabGroupState = model.tabGroupState.value
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState is ILoginViewModel.ViewState.Empty.Loading
    ) {
        // The error view replaces both the tabs and the form; its action is the state's
        // mainActionButton.onClick.
        if (viewState is ILoginViewModel.ViewState.Empty.Error) {
            DefaultErrorStateView(
                true,
                action = viewState.mainActionButton.onClick
            )
        } else {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The tab row is shown only when there are at least two tabs; with zero or one
                // tab, only the form is drawn.
                if (tabGroupState.tabs.isNotEmpty() && tabGroupState.tabs.size > 1) {
                    // The model itself is passed as the click handler.
                    TabGroup(block = tabGroupState, onClick = model)
                }

                // Only the three Data subtypes draw a form; Empty.Loading and any other state draw
                // nothing below the tabs.
                when (viewState) {
                    is ILoginViewModel.ViewState.SkipBankId.Data -> SkipLoginWithBankIdView(viewState)
                    is ILoginViewModel.ViewState.BankId.Data -> LoginWithBankIdView(viewState)
                    is ILoginViewModel.ViewState.Email.Data -> LoginWithEmailView(viewState)
                    else -> Unit
                }
            }
        }
    }
}

@Composable
fun LoginScreen(
    model: ILoginViewModel = hiltViewModel<LoginViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    delegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on context, model, delegate and scope, so a change in any of them rebuilds the
    // launcher.
    val launchIntent = remember(context, model, delegate, coroutineScope) {
        { intent: Intent ->
            try {
                // Throws ActivityNotFoundException when no installed app handles the intent; that
                // case is logged, reported via onBankIdOpenFailed and shown as a snackbar instead
                // of escaping.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Unable to launch activity")
                model.onBankIdOpenFailed()

                // The padding is set and dismiss is called before showSnackbar, so the new message
                // uses the 80.dp bottom padding.
                delegate.paddingBottom = 80.dp
                delegate.dismiss()
                delegate.showSnackbar(
                    message = context.getString(R.string.error_login_bankid_open),
                    withDismissAction = true,
                    duration = SnackbarDuration.Short,
                    scope = coroutineScope
                )
            }
        }
    }

    // These hooks are composed on every recomposition of LoginScreen; only OnScreenNameEvent and
    // OnEventUpdated receive callbacks from here.
    model.TrackScreen()
    model.OnStart()
    model.OnResume()
    model.OnScreenNameEvent(onEvent)
    // UiEvent.BankId is handled here by turning its autostartToken into an intent, so callers'
    // onEvent never receives it; every other event is forwarded unchanged.
    model.OnEventUpdated { event ->
        when (event) {
            is UiEvent.BankId -> launchIntent(event.autostartToken.toBankIdIntent())
            else -> onEvent(event)
        }
    }
    // The sheet host is composed before the content; both read the same model state.
    BottomSheetContainer(container, model)
    LoginContent(model)
}

// Previews
// region previews

@Composable
@Preview(showBackground = true)
fun LoginScreenBankIdPreview() {
    // Colours are fixed with dynamicColor off; the screen gets a LoginViewModelCompose built from
    // the preview context, with the default container, delegate and no-op onEvent.
    DefaultMaterial3Theme(dynamicColor = false) {
        LoginScreen(
            model = LoginViewModelCompose(LocalContext.current)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun LoginScreenEmailPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Same as the BankId preview, but LoginMethod.EMAIL is passed to select the email form.
        LoginScreen(
            model = LoginViewModelCompose(LocalContext.current, ILoginViewModel.LoginMethod.EMAIL)
        )
    }
}

//endregion
