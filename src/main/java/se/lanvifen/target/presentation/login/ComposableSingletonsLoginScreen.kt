/*
 * Composable entry points that build a LoginScreen on a LoginViewModelCompose using the
 * composition's current context, either with its default tab or with the email tab, and optionally
 * wrapped in a Material 3 Surface.
 */
package se.lanvifen.target.presentation.login

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun defaultLoginSurface() = Surface {
    defaultLoginScreen()
}

@Composable
fun defaultLoginScreen() = LoginScreen(LoginViewModelCompose(LocalContext.current))

@Composable
fun emailLoginSurface() = Surface {
    emailLoginScreen()
}

@Composable
fun emailLoginScreen() = LoginScreen(
    model = LoginViewModelCompose(
        context = LocalContext.current,
        tab = ILoginViewModel.LoginMethod.EMAIL
    )
)
