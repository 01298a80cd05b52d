/*
 * Shows the signed-out state by passing a fixed model to EmptyStateView, with a preview that
 * renders it on a Surface inside DefaultMaterial3Theme with dynamic color turned off.
 */
package se.lanvifen.target.presentation.not_logged_in

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView

@Composable
fun NotLoggedInScreen() {
    // Takes no parameters, so all text and imagery come from EmptyStateModel.LoggedOut.
    return EmptyStateView(
        model = EmptyStateModel.LoggedOut
    )
}

@Preview
@Composable
fun SplashScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            NotLoggedInScreen()
        }
    }
}
