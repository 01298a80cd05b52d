/*
 * Holds composable lambdas for previewing the email code screen: one builds a
 * MultiFactorAuthenticatorViewModelCompose from the current Context and shows EmailOTPScreen with
 * it, the other puts that content in a full-size Surface.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.email_otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

internal object ComposableSingletonsEmailOTPScreen {

    val emailOtpScreenContent: @Composable () -> Unit = {
        val viewModel = MultiFactorAuthenticatorViewModelCompose(LocalContext.current)
        EmailOTPScreen(viewModel)
    }

    val emailOtpPreviewContent: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxSize()
        Surface(modifier = modifier, content = emailOtpScreenContent)
    }
}
