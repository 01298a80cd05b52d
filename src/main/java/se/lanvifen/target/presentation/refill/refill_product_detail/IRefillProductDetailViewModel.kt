/*
 * Declares the contract between the refill product detail screen and its view model. The screen
 * observes viewState and msisdn and reports user actions through the click and visibility
 * callbacks. It is sent onward through Route values such as RefillPayment. Errors travel inside
 * ViewState.event, and the screen reports that it has handled one by calling onEventConsumed.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IRefillProductDetailViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel,
    IRefreshableViewModel, IAnalyticsViewModel {

    val viewState: StateFlow<ViewState>
    val msisdn : LiveData<String>

    sealed class Navigation : Route {
        // Carries the chosen plan together with a correlation id, so the payment route receives
        // both in one value.
        data class RefillPayment(val refillPlan: RefillPlan, val correlationId: String) : Navigation()
    }

    /**
     * One immutable snapshot of the screen, replaced as a whole on each change; the defaults
     * describe the idle state with no group, subscription type or selected plan and Event.None.
     */
    data class ViewState(
        val loading: Boolean = false,
        val refreshing: Boolean = false,
        val refillProduct: GetRefillOptionsResponse.RefillPlanGroup? = null,
        val subscriptionType: GetRefillOptionsResponse.SubscriptionType? = null,
        val showSpecifications: Boolean = false,
        val selectedRefillPlanSpecification: GetRefillOptionsResponse.RefillPlan? = null,
        val event: Event = Event.None
    )

    fun priceListClicked()
    fun abroadPricesClicked()
    fun abroadMinutesClicked()
    fun refillPlanSpecificationClicked(refillPlan: GetRefillOptionsResponse.RefillPlan)

    fun showSpecifications(show: Boolean)
    fun refillPlanClicked(refillPlan: GetRefillOptionsResponse.RefillPlan)
    fun onEventConsumed()

    fun onCloseSpecifications()
    fun onBackClicked()

    /**
     * None is the resting value; ErrorDialog carries the message text to display.
     */
    sealed class Event {
        data object None : Event()
        data class ErrorDialog(val message: String) : Event()
    }
}
