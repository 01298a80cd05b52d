package se.lanvifen.target.presentation.more.profile

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Profile screen inside a surface, with a view model built from the current context
internal val profileScreenSurfaceContent: @Composable () -> Unit = {
    Surface {
        // The view model gets the context of whatever composition hosts this content.
        ProfileScreen(viewModel = ProfileViewModelCompose(LocalContext.current))
    }
}
