/*
 * Preview helpers for the login-as-customer screen. One builds the screen with a newly constructed
 * view model, one wraps that inside a Surface, and one shows a centered 40dp progress spinner as a
 * filler.
 */
package se.lanvifen.target.presentation.login_as_customer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PreviewLoginAsCustomerContent() {
    LoginAsCustomerScreen(LoginAsCustomerViewModelCompose())
}

@Composable
fun PreviewLoginAsCustomerScaffold() {
    // Surface supplies the theme's background and content colors behind the screen.
    Surface {
        PreviewLoginAsCustomerContent()
    }
}

@Composable
fun PreviewFillerLayout() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(40.dp))
    }
}
