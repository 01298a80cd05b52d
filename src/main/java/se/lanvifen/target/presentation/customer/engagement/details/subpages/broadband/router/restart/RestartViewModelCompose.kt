/*
 * Provides a fixed IRestartViewModel whose state never changes and whose callbacks do nothing,
 * showing only the restart button text.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.components.ButtonModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class RestartViewModelCompose : IRestartViewModel {
    /**
     * Nothing in this class emits to this flow, so collectors never receive an event.
     */
    private val _eventFlow = MutableSharedFlow<BaseEvent>()
    override val eventFlow: SharedFlow<BaseEvent>
        get() = _eventFlow

    /**
     * Each read creates a new State object, so writes to one copy are never seen by the next read.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Factory Reset")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Each read returns a new flow, and its ButtonModel has no onClick handler.
     */
    override val viewState: StateFlow<IRestartViewModel.ViewState>
        get() = MutableStateFlow(
            IRestartViewModel.ViewState(
                buttonModel = ButtonModel(text = TextData(resourceId = R.string.product_hardware_router_restart_button))
            )
        )

    /**
     * All five callbacks do nothing.
     */
    override fun onPause() = Unit
    override fun onResume() = Unit
    override fun onSheetDismissed() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
}
