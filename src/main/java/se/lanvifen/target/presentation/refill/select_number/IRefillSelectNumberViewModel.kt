/*
 * Defines the contract between the select-number refill screen and its view model. The UI collects
 * viewState and calls the refresh and click methods, and navigation leaves as Navigation routes.
 */
package se.lanvifen.target.presentation.refill.select_number

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IRefillSelectNumberViewModel :
    IScreenViewModel,
    IEventViewModel,
    ILoadingViewModel,
    IAnalyticsViewModel,
    ILifecycleViewModel {

    /**
     * Data stream for the state of the view
     */
    val viewState: StateFlow<ViewState>

    fun refresh(pullToRefresh: Boolean)

    fun onGoToRefilledProductClicked()

    fun onSelectNumberClicked(product: BaseProduct)
    fun onOtherNumberClicked()
    fun onLoginClicked()

    /**
     * Event has one case, None, which is the default of ViewState.event.
     */
    sealed class Event {
        object None : Event()
    }

    sealed class Navigation : Route {
        data class RefillProducts(val msisdn: String) : Navigation()
        data object OtherNumber : Navigation()
        data object Login : Navigation()
        data object EngagementList : Navigation()
    }

    /**
     * Every field has a default, so ViewState() is the starting state: no products, State.NO_DATA,
     * no loading and an empty refilledMsisdn.
     */
    data class ViewState(
        val products: List<BaseProduct> = emptyList(),
        val state: State = State.NO_DATA,
        val loading: Boolean = false,
        val fullScreenLoading: Boolean = false,
        val event: Event = Event.None,
        val refilledMsisdn: String = "",
    )

    /**
     * State is kept apart from the loading and fullScreenLoading flags, so a state and a loading
     * flag can be set together.
     */
    enum class State {
        LOGIN,
        NO_DATA,
        ERROR,
        ANONYMOUS,
        SUCCESS
    }
}
