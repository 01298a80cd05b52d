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
 * Every slot of Email.Data is filled, including successMessage, so one preview shows the message
 * box, both inputs and all three buttons.
 */
@ComposablePreviews
@Composable
private fun invokeLoginWithEmailViewFlowRowItem() = PreviewSurface {
    // The background comes from the surface01 theme token rather than the Surface default.
    Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface01)) {
        // Only loginButton gets an onClick, so the password-reset and registration buttons keep
        // ButtonModel's defaults. passwordInput sets hidden = true, while emailInput sets hidden =
        // false.
        LoginWithEmailView(
            ILoginViewModel.ViewState.Email.Data(
                successMessage = MessageBox.Success(
                    stringResource(R.string.login_account_mfa_reset_password_success_title),
                    variant = MessageBox.Variant.BORDER,
                ),
                emailInput = TextInputModel(
                    label = TextData(R.string.login_option_emailauthenticator),
                    hint = TextData(R.string.generic_placeholder_email),
                    hidden = false,
                ),
                passwordInput = TextInputModel(
                    label = TextData(R.string.generic_password),
                    hint = TextData(R.string.generic_placeholder_required),
                    hidden = true,
                ),
                passwordResetButton = ButtonModel(
                    text = TextData(R.string.login_account_mfa_forgot_password),
                ),
                registrationButton = ButtonModel(
                    text = TextData(R.string.login_account_mfa_create_account_2),
                ),
                loginButton = ButtonModel(
                    text = TextData(R.string.generic_action_login),
                    onClick = {},
                ),
            ),
        )
    }
}
