package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart

import kotlinx.coroutines.flow.StateFlow as c1_2
import kotlinx.coroutines.flow.SharedFlow as r0_2
import fl.v0_2
import g1.c_2
import androidx.compose.runtime.State as q2_2
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.components.ButtonModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * All state here is fixed: the button has no click handler and every callback does nothing.
 */
class RestartViewModelCompose : IRestartViewModel {
    private val _eventFlow = MutableSharedFlow<BaseEvent>()
    override val eventFlow: SharedFlow<BaseEvent>
        get() = _eventFlow

    override val screenName: q2_2<String>
        get() = c_2.t("Factory Reset")
    override val topBarActions: q2_2<TopBarActions>
        get() = c_2.t(TopBarActions())

    /**
     * A new flow is built on each read, so no state change persists between reads.
     */
    override val viewState: c1_2<IRestartViewModel.ViewState>
        get() = v0_2.c(
            IRestartViewModel.ViewState(
                buttonModel = ButtonModel(text = TextData(resId = R.string.product_hardware_router_restart_button))
            )
        )

    override fun onPause() = Unit
    override fun onResume() = Unit
    override fun onSheetDismissed() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
}
