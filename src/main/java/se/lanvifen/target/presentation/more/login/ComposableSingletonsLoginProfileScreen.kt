/*
 * Defines a composable lambda that builds a LoginProfileViewModelCompose from the current Android
 * context in overview mode and passes it to LoginProfileScreen inside a Material 3 Surface.
 */
package se.lanvifen.target.presentation.more.login

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Overview screen shown inside a Surface, with an empty e-mail.
internal val loginProfileScreenPreview: @Composable () -> Unit = {
    Surface {
        val viewModel: LoginProfileViewModelCompose = LoginProfileViewModelCompose(
            LocalContext.current,
            LoginProfileEditMode.OVERVIEW,
            ""
        )
        LoginProfileScreen(
            viewModel = viewModel
        )
    }
}
