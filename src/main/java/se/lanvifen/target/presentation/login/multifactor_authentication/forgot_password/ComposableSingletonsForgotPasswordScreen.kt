/*
 * Holds the composable lambdas used to preview the forgot-password screen. One builds the screen
 * around a view model made from the current context, and the other wraps that screen in a
 * full-size Surface.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

internal object ComposableSingletonsForgotPasswordScreen {

    /**
     * The view model is built inside the lambda and is not remembered, so a new one is made each
     * time this lambda runs.
     */
    val forgotPasswordScreenContent: @Composable () -> Unit = {
        ForgotPasswordScreen(MultiFactorAuthenticatorViewModelCompose(LocalContext.current))
    }

    val forgotPasswordPreviewContent: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = forgotPasswordScreenContent)
    }
}
