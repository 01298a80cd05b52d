/*
 * Draws the forgot-password screen from the view model's state. That state supplies the
 * description text, the email input field and the send-code button. Collecting viewState as
 * Compose state makes the screen recompose whenever the view model emits a new state. The preview
 * function feeds the shared singleton lambda into the app theme with dynamic color turned off, so
 * the preview colors do not depend on the device.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel

@Composable
fun ForgotPasswordScreen(viewModel: IMultiFactorAuthenticatorViewModel) {
    val forgotPasswordState = viewModel.viewState.collectAsState().value.forgotPasswordState
    // Inset padding is applied after verticalScroll, so it pads the scrolled content. imePadding
    // adds bottom space while the keyboard is open, which keeps the email field and button
    // reachable by scrolling.
    val rootModifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .statusBarsPadding()
        .navigationBarsPadding()
        .imePadding()
    Column(rootModifier) {
        // Both paddings are applied before fillMaxWidth, so the text and field fill the width that
        // remains after the horizontal side padding.
        val contentModifier = Modifier
            .padding(top = Spacing.betweenSections.value)
            .padding(horizontal = Spacing.sideToSide.value)
            .fillMaxWidth()
        Column(contentModifier) {
            Text(forgotPasswordState.description.text(), style = MaterialTheme.typography.body1)
            Spacer(Modifier.height(Spacing.betweenSections.value))
            // The field reads its value and behavior from the emailInputField that
            // forgotPasswordState holds.
            TextInputField(Modifier.fillMaxWidth(), forgotPasswordState.emailInputField)
        }
        // This fixed gap keeps the input section and the button apart even when the weighted
        // spacer below gets no height.
        Spacer(Modifier.height(Spacing.betweenSections.value))
        Spacer(Modifier.weight(1.0f, true))
        Column(Modifier.padding(Spacing.sideToSide.value)) {
            // The send-code button takes all of its configuration from
            // forgotPasswordState.sendCodeButton.
            WhiteLabelButton(Modifier.fillMaxWidth(), forgotPasswordState.sendCodeButton)
        }
    }
}

/**
 * The preview shares its content with the singleton object, so the preview and the singleton show
 * the same composition.
 */
@Composable
fun ForgotPasswordScreenPreview() {
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = ComposableSingletonsForgotPasswordScreen.forgotPasswordPreviewContent
    )
}
