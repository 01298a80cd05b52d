/*
 * Implements IForceUpdateViewModel with no behaviour, and is used by the ForceUpdateScreen
 * preview. Each read of viewState returns a new StateFlow holding the default ViewState, and
 * eventFlow never emits. Every callback, onEventConsumed included, is a no-op.
 */
package se.lanvifen.target.presentation.force_update

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class ForceUpdateViewModelCompose : IForceUpdateViewModel {
    override fun trackWidgetInstalled() {}
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val viewState: StateFlow<IForceUpdateViewModel.ViewState>
        get() = MutableStateFlow(IForceUpdateViewModel.ViewState())

    override fun onStart() {}

    override fun onStop() {}

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun trackScreen() {
    }

    override fun trackAuthorized() {
    }

    /**
     * With no stored state there is nothing to reset, so an event in the default state would never
     * be cleared.
     */
    override fun onEventConsumed() {}

    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun setInstallationId(installationId: String) {
    }

}
