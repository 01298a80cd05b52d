/*
 * Implements IMaintenanceViewModel with fixed data and no behavior. The view state is created once
 * with a countdown and otherwise default values, and every lifecycle, tracking, bypass and event
 * callback does nothing. The countdown is formatted by its own copy of MaintenanceViewModel's
 * formatting.
 */
package se.lanvifen.target.presentation.maintenance

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent

class MaintenanceViewModelCompose : IMaintenanceViewModel {
    /**
     * Five minutes gives hours 0, minutes 5 and seconds 0, so the countdown shows 05:00 and never
     * changes.
     */
    private val _viewState = MutableStateFlow(
        IMaintenanceViewModel.ViewState(
            countdown = TextData(text = toCountdown(5.toDuration(DurationUnit.MINUTES)))
        )
    )

    private fun toCountdown(duration: Duration): String {
        val hours = duration.toLong(DurationUnit.HOURS)
        val minutes = duration.toLong(DurationUnit.MINUTES) % 60
        val seconds = duration.toLong(DurationUnit.SECONDS) % 60
        return when {
            hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
            else -> String.format("%02d", seconds)
        }
    }

    override val viewState: StateFlow<IMaintenanceViewModel.ViewState> get() = _viewState.asStateFlow()

    /**
     * Each read builds a new flow that nothing emits into, so collectors never receive an event.
     */
    override val eventFlow: SharedFlow<UiEvent> get() = MutableSharedFlow()

    override fun onEventConsumed() {
        // NOP
    }

    override fun onStart() {
        // NOP
    }

    override fun onPause() {
        // NOP
    }

    override fun onStop() {
        // NOP
    }

    override fun trackAuthorized() {
        // NOP
    }

    override fun trackWidgetInstalled() {
        // NOP
    }

    override fun setInstallationId(installationId: String) {
        // NOP
    }

    override fun bypass() {
        // NOP
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        // NOP
    }

    override fun onResume() {
        // NOP
    }

    override fun trackScreen() {
        // NOP
    }
}
