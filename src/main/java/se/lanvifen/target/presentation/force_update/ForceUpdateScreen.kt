/*
 * Renders the force-update screen as a full-size surface holding an empty-state view. It turns the
 * view model's one-shot OpenUpdate event into a call that starts an app update. The view model is
 * first wired to event, lifecycle and tracking hooks, then its view state is collected. When the
 * event is not None, the update starter runs if one exists and the event is reported back as
 * consumed. A preview runs the screen with a view model of fixed values.
 */
package se.lanvifen.target.presentation.force_update

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.updater.AppUpdate
import se.lanvifen.target.presentation.updater.appUpdateState

@Composable
fun ForceUpdateScreen(
    model: IForceUpdateViewModel = hiltViewModel<ForceUpdateViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()
    model.TrackScreen()

    val updateState = appUpdateState()
    // Only Required and Optional update states give a bound startUpdate reference. Any other state
    // gives null, so an OpenUpdate event is then just consumed without starting anything.
    val startUpdate = when (updateState) {
        is AppUpdate.Required -> updateState::startUpdate
        is AppUpdate.Optional -> updateState::startUpdate
        else -> null
    }

    val viewState by model.viewState.collectAsState()
    // The check runs during composition. Because onEventConsumed sets the event back to None, the
    // next recomposition skips this block and the update is not started twice for one click.
    if (viewState.event != IForceUpdateViewModel.Event.None) {
        when (viewState.event) {
            is IForceUpdateViewModel.Event.OpenUpdate -> startUpdate?.invoke()
            IForceUpdateViewModel.Event.None -> Unit
        }
        model.onEventConsumed()
    }

    Surface(
        modifier = Modifier.fillMaxSize().statusBarsPadding()
    ) {
        EmptyStateView(
            model = viewState.emptyStateModel
        )
    }
}

@Composable
@Preview
fun ForceUpdateScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            // The preview model's viewState is the default ViewState and its onEventConsumed does
            // nothing.
            ForceUpdateScreen(
                model = ForceUpdateViewModelCompose(),
            )
        }
    }
}
