/*
 * A preview composable builds one fixed Email.Data state and renders LoginWithEmailView inside a
 * Surface. The state holds a success MessageBox drawn with the BORDER variant, two text inputs and
 * three buttons. The message box title is resolved with stringResource during composition, so Data
 * receives plain text there. Every other label and placeholder is passed as TextData built from a
 * resource id. No view model or callback wiring is involved, so the preview shows a single static
 * layout.
 */
package se.lanvifen.target.presentation.login.tabs

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.login.ILoginViewModel

/**
 * Every slot of Email.Data is filled, including messageBox, so one preview shows the message
 * box, both inputs and all three buttons.
 */
@Composable
internal fun loginWithEmailPreviewContent() {
    // surface01 is a theme-token extension on the Material 3 colour scheme, read through
    // MaterialTheme so the background follows whichever theme wraps the preview.
    Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface01)) {
        // Only mainActionButton gets an onClick, so the forgot-password and create-account buttons
        // keep ButtonModel's defaults. passwordField sets isPassword = true, emailField false.
        LoginWithEmailView(
            ILoginViewModel.ViewState.Email.Data(
                messageBox = MessageBox.Success(
                    stringResource(R.string.login_account_mfa_reset_password_success_title),
                    variant = MessageBox.Variant.BORDER,
                ),
                emailField = TextInputModel(
                    label = TextData(R.string.login_option_emailauthenticator),
                    placeholder = TextData(R.string.generic_placeholder_email),
                    isPassword = false,
                ),
                passwordField = TextInputModel(
                    label = TextData(R.string.generic_password),
                    placeholder = TextData(R.string.generic_placeholder_required),
                    isPassword = true,
                ),
                forgotPassword = ButtonModel(
                    text = TextData(R.string.login_account_mfa_forgot_password),
                ),
                createAccount = ButtonModel(
                    text = TextData(R.string.login_account_mfa_create_account_2),
                ),
                mainActionButton = ButtonModel(
                    text = TextData(R.string.generic_action_login),
                    onClick = {},
                ),
            ),
        )
    }
}
