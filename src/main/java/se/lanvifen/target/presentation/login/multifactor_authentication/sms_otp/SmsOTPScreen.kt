/*
 * Renders the SMS one-time-code entry screen entirely from the view model's observed state, with a
 * description, a code input field, a resend prompt and a verify button. The screen reads
 * `smsOtpState` from each emitted view state and hands its sub-models straight to shared
 * components, so it keeps no input or button state of its own. A preview wraps the screen in the
 * app theme with a concrete view model.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.sms_otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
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
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

@Composable
fun SmsOTPScreen(viewModel: IMultiFactorAuthenticatorViewModel) {
    // Subscribes to the view model's state stream, so the whole screen recomposes with the latest
    // `smsOtpState` whenever a new state is emitted.
    val viewState by viewModel.viewState.collectAsState()
    val smsOtpState = viewState.smsOtpState
    // Modifiers apply outer to inner, so the keyboard and system-bar insets pad the scrolled
    // content rather than the viewport, letting the input scroll clear of an open keyboard.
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
            // The description is resolved to display text through its own `text()` call during
            // composition.
            Text(text = smsOtpState.description.text(), style = MaterialTheme.typography.body1)
            Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
            Column {
                // The field's value and behaviour come wholly from the `codeInputField` model
                // supplied by the view model.
                TextInputField(Modifier.fillMaxWidth(), smsOtpState.codeInputField)
                Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
                // Centering keeps the prompt text level with the resend button when the button is
                // taller than the plain text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.y_generic_no_code_received),
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The button's label and action come from `resendButton`; only the text style
                    // is chosen here.
                    WhiteLabelTextButton(
                        model = smsOtpState.resendButton,
                        textStyle = MaterialTheme.typography.label1
                    )
                }
            }
        }
        // Keeps at least one section gap above the verify button when the content already fills
        // the screen.
        Spacer(modifier = Modifier.height(height = Spacing.betweenSections.value))
        // Pushes the verify button to the bottom of the screen
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        // Padding on all sides spaces the verify button from the screen edges and the content
        // above it.
        Column(modifier = Modifier.padding(Spacing.sideToSide.value)) {
            WhiteLabelButton(
                modifier = Modifier.fillMaxWidth(),
                model = smsOtpState.verifyCodeButton
            )
        }
    }

}

@Preview()
@Composable
fun SmsOTPScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // Builds a real view model from the current context, so the preview shows whatever
            // initial state that class produces.
            SmsOTPScreen(viewModel = MultiFactorAuthenticatorViewModelCompose(LocalContext.current))
        }
    }
}
