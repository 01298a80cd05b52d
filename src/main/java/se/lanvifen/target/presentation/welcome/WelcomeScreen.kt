package se.lanvifen.target.presentation.welcome

import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.measurement.k4_2
import app.functions.e_2
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateView

/**
 * This screen should be showed once.
 *
 */
@Composable
fun WelcomeScreen(model: IWelcomeViewModel = hiltViewModel<WelcomeViewModel>(), onEvent: (BaseEvent) -> Unit = {}) {

    OnEventUpdated(model, onEvent)
    model.OnStart()
    model.OnResume()
    // Recomposes whenever the view model emits a new ViewState.
    val state by model.viewState.collectAsState()

    // Keyed on model, so the same back callback survives recomposition and is rebuilt only when a
    // different model is passed.
    k4_2.a(onBackPressed = remember(model) { { model.onBackPressed() } })

    Surface(modifier = e_2.q(d_2.c)) {
        EmptyStateView(emptyStateModel = state.emptyStateModel)
    }
}

@Preview
@Composable
fun WelcomeScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            // A non-Hilt model is passed directly, so the preview renders without dependency
            // injection.
            WelcomeScreen(WelcomeViewModelCompose())
        }
    }

}
