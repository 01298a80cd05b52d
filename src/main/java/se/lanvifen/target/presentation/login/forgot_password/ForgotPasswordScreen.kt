/*
 * Draws the forgot-password form: a description, an email input and a send-code button, all built
 * from the forgotPasswordState in the view model's state flow. Each composition first hooks the
 * model up to onEvent and the lifecycle helpers. It then shows any pending one-shot event as a
 * snackbar and tells the model the event was consumed. The preview builds the screen with a
 * Compose-only view model made from the local context.
 */
package se.lanvifen.target.presentation.login.forgot_password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton

/**
 * The preview passes a model built from the composition's context rather than resolving one
 * through hiltViewModel.
 */
@Composable
fun ResetPasswordScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(modifier = Modifier.fillMaxSize()) {
            ForgotPasswordScreen(
                model = ForgotPasswordViewModelCompose(LocalContext.current),
            )
        }
    }
}

@Composable
fun ForgotPasswordScreen(
    model: IForgotPasswordViewModel = hiltViewModel<ForgotPasswordViewModel>(),
    delegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (event: BaseEvent) -> Unit = {},
) {
    // These calls run on every composition, before the state is read, so the model's events and
    // screen name reach onEvent.
    model.OnEventUpdated(onEvent = onEvent)
    model.OnScreenNameEvent(onEvent = onEvent)
    model.OnStart()
    model.OnResume()

    // remember keeps the same 40.dp value across recompositions, while the delegate's bottom
    // padding is reassigned on each pass.
    delegate.paddingBottom = remember { 40.dp }

    val viewState by model.viewState.collectAsState()
    val content = viewState.forgotPasswordState

    // Only a pending event is handled. None skips both the snackbar and the consume call.
    if (viewState.event != IForgotPasswordViewModel.Event.None) {
        when (val event = viewState.event) {
            IForgotPasswordViewModel.Event.None -> {}
            is IForgotPasswordViewModel.Event.SnackBar -> {
                // Any snackbar still showing is dismissed before the new message appears, short
                // and with a close action.
                delegate.dismiss()
                delegate.showSnackbar(
                    message = event.message,
                    withDismissAction = true,
                    duration = SnackbarDuration.Short,
                )
            }
        }
        // Marks the event as handled. Without this the same event would stay in the state and be
        // shown again on every recomposition.
        model.onEventConsumed()
    }

    // The column scrolls vertically and keeps its content clear of the keyboard, the navigation
    // bar and the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .padding(top = Spacing.betweenSections.value)
                .padding(horizontal = Spacing.sideToSide.value)
                .fillMaxWidth()
        ) {
            Text(
                text = content.description.text(),
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

            TextInputField(
                modifier = Modifier.fillMaxWidth(),
                model = content.emailInputField,
            )
        }

        Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        // The button block comes last, after the weighted spacer, with sideToSide padding on every
        // side.
        Column(
            modifier = Modifier.padding(Spacing.sideToSide.value)
        ) {
            WhiteLabelButton(
                modifier = Modifier.fillMaxWidth(),
                model = content.sendCodeButton,
            )
        }
    }
}
