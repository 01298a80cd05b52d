/*
 * Implements IFactoryResetViewModel with fixed values and no behaviour: a constant screen name,
 * default top bar actions and a ViewState whose reset button has no click handler. This lets the
 * screen render without the reset use case or saved state.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel.ViewState

class FactoryResetViewModelCompose : IFactoryResetViewModel {

    private val _eventFlow = MutableSharedFlow<UiEvent>()

    override val eventFlow: SharedFlow<UiEvent>
        get() = _eventFlow
    /**
     * Each getter builds a new state object on every read, so a value written to one object is not
     * seen by a later read.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Factory Reset")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override val viewState: StateFlow<ViewState>
        get() {
            return MutableStateFlow(
                ViewState(
                    buttonModel = ButtonModel(
                        text = TextData(R.string.product_hardware_router_reset_button)
                    )
                )
            )
        }

    /**
     * All lifecycle and sheet callbacks are empty, so nothing here reacts to the UI.
     */
    override fun onPause() {}

    override fun onSheetDismissed() {}

    override fun onResume() {}

    override fun onStart() {}

    override fun onStop() {}
}
