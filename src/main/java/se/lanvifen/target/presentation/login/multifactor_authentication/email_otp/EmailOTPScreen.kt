/*
 * Renders the email one-time-code step of multi-factor login from the view model's state.
 * EmailOTPScreen collects viewModel.viewState and reads only its emailOtpState. From it the screen
 * lays out three blocks: a description with an open-mail button, then the code input with a resend
 * prompt, then a verify button kept at the bottom. Every label, field and button model comes from
 * that state, so the view model changes the screen by emitting a new state. EmailOTPScreenPreview
 * places the preview lambda from ComposableSingletonsEmailOTPScreen inside the default theme.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.email_otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel

/**
 * The opt-in is required because the resend row below uses FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EmailOTPScreen(viewModel: IMultiFactorAuthenticatorViewModel) {
    // collectAsState subscribes to the view model's state flow, so each emitted view state
    // recomposes this screen.
    val viewState by viewModel.viewState.collectAsState()
    val state = viewState.emailOtpState
    // Scroll is applied before the inset paddings, so the status bar, navigation bar and keyboard
    // padding sit inside the scrolling area. The keyboard padding lets the code field and verify
    // button be scrolled above the soft keyboard.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .statusBarsPadding()
        .navigationBarsPadding()
        .imePadding()
    Column(modifier) {
        val contentModifier = Modifier
            .padding(top = Spacing.betweenSections.value)
            .padding(horizontal = Spacing.sideToSide.value)
            .fillMaxWidth()
        // The content above the verify button is split into two groups: a description group and a
        // code-entry group, separated by a section gap.
        Column(contentModifier) {
            Column(Modifier) {
                Text(state.description.text(), style = MaterialTheme.typography.body1)
                Spacer(Modifier.height(Spacing.betweenCards.value))
                WhiteLabelTextButton(model = state.openMailButton)
            }
            Spacer(Modifier.height(Spacing.betweenSections.value))
            Column(Modifier) {
                TextInputField(Modifier.fillMaxWidth(), state.codeInputField)
                Spacer(Modifier.height(Spacing.betweenCards.value))
                // FlowRow moves the resend button to a new line when the prompt text and button
                // together are wider than the screen.
                FlowRow {
                    Text(
                        stringResource(R.string.y_generic_no_code_received),
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(Modifier.width(6.dp))
                    WhiteLabelTextButton(
                        model = state.resendButton,
                        textStyle = MaterialTheme.typography.label1
                    )
                }
            }
        }
        Spacer(Modifier.height(Spacing.betweenSections.value))
        // Pushes the verify button to the bottom of the screen
        Spacer(Modifier.fillMaxWidth().weight(1.0f, true))
        // Unlike the content column, this padding applies on all four sides of the button area.
        val buttonModifier = Modifier.padding(Spacing.sideToSide.value)
        Column(buttonModifier) {
            // The verify button takes its whole appearance and behaviour from the verifyCodeButton
            // model in the current state.
            WhiteLabelButton(Modifier.fillMaxWidth(), state.verifyCodeButton)
        }
    }
}

@Composable
fun EmailOTPScreenPreview() {
    // Dynamic color is turned off here, so the preview does not depend on the device's color
    // settings.
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = ComposableSingletonsEmailOTPScreen.emailOtpPreviewContent
    )
}
