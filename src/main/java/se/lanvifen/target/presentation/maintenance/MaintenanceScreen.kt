/*
 * Shows a full-screen maintenance empty state from the view model's state flow, opens a browser
 * for a pending OpenBrowser event and then marks it consumed, and adds a hidden gesture that calls
 * the model's bypass. The gesture modifier keeps its tap count, drag offsets and enabled flag in
 * remembered state. Four taps switch input from tap detection to drag detection, and releasing a
 * rightward drag of at least 100 dp triggers the bypass. Gesture state is cleared after every drag
 * and when the lifecycle pauses or the composable is disposed.
 */
package se.lanvifen.target.presentation.maintenance

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.util.OpenUri
import se.lanvifen.target.presentation.util.pxToDp

@Composable
fun MaintenanceScreen(
    model: IMaintenanceViewModel = hiltViewModel<MaintenanceViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    model.OnEventUpdated(onEvent = onEvent)
    model.OnStart()
    model.OnResume()
    model.TrackScreen()

    val state by model.viewState.collectAsState()
    val expiresIn = state.countdown

    // Acting only on a non-None event and then calling onEventConsumed keeps a later recomposition
    // from opening the same URL again.
    if (state.event != IMaintenanceViewModel.Event.None) {
        when (val event = state.event) {
            IMaintenanceViewModel.Event.None -> {}
            is IMaintenanceViewModel.Event.OpenBrowser -> event.url.OpenUri()
        }.also {
            model.onEventConsumed()
        }
    }

    // Remembered per model, so the modifier gets the same lambda across recompositions.
    val onBypass = remember(model) {
        { model.bypass() }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .addBypass(onBypass),
    ) {
        EmptyStateView(model = state.emptyStateModel)
    }
}

@Composable
fun MaintenanceScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        ComposableSingletonsMaintenanceScreen.`lambda$-1733016871`()
    }
}

@Composable
private fun Modifier.addBypass(
    onBypass: () -> Unit,
): Modifier {
    var numberOfTaps by remember { mutableIntStateOf(0) }

    var startOffset by remember { mutableStateOf(Offset.Zero) }
    var currentOffset by remember { mutableStateOf(Offset.Zero) }
    var byPassEnabled by remember { mutableStateOf(false) }

    // This runs on each recomposition caused by an offset change. A drag from 40 dp to 150 dp
    // gives 110 and enables the bypass, while a leftward drag gives a negative value and does not.
    // Once set, the flag stays true until a reset.
    if (pxToDp(currentOffset.x) - pxToDp(startOffset.x) >= 100) {
        byPassEnabled = true
    }

    fun resetBypassState() {
        numberOfTaps = 0
        startOffset = Offset.Zero
        currentOffset = Offset.Zero
        byPassEnabled = false
    }

    // Reset bypass state when Composable is out of view
    LifecycleResumeEffect(Unit) {
        onPauseOrDispose {
            resetBypassState()
        }
    }

    // Keying on numberOfTaps restarts the pointer block after each tap, so the detector switches
    // to drag handling once the count reaches four.
    return pointerInput(numberOfTaps) {
        if (numberOfTaps % 5 == 4) {
            detectDragGestures(
                onDragStart = { offset ->
                    startOffset = offset
                    currentOffset = offset
                },
                onDrag = { change, _ ->
                    currentOffset = change.position
                },
                onDragEnd = {
                    if (byPassEnabled) {
                        // The reset that follows runs whether or not the bypass fired, setting the
                        // count back to zero so tap detection resumes.
                        onBypass()
                    }
                    resetBypassState()
                },
                onDragCancel = {
                    resetBypassState()
                },
            )
        } else {
            detectTapGestures(
                onTap = {
                    numberOfTaps = numberOfTaps.plus(1) % 5
                },
            )
        }
    }
}
