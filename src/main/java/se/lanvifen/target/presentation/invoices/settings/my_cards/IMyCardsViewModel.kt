package se.lanvifen.target.presentation.invoices.settings.my_cards

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * Interface containing methods and properties of the my cards view model.
 */
interface IMyCardsViewModel : IScreenViewModel,
    IEventViewModel,
    ILifecycleViewModel,
    IAnalyticsViewModel,
    ILoadingViewModel,
    OnClickAction {

    /**
     * NO_DATA is the ViewState default, so it holds until a load ends in ERROR or SUCCESS.
     */
    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS,
    }

    /**
     * None is the default sheet; the error sheets take an optional message that stays null when
     * none is given.
     */
    sealed class Sheet {
        data object None : Sheet()
        data object InProgress : Sheet()
        data class DeleteCardError(
            val message: String? = null,
        ) : Sheet()

        data class AddCardError(
            val message: String? = null,
        ) : Sheet()
    }

    /**
     * None means nothing is pending; after handling any other event the UI calls onEventConsumed
     * to clear it.
     */
    sealed class Event {
        data object None : Event()
        data class OpenDeleteCardDialog(val message: String, val paymentMethodId: String) : Event()
        /**
         * Carries the token and the three URLs the Nets card flow needs; its outcome comes back
         * through onNetsResult.
         */
        data class OpenNetsNewCard(
            val token: String,
            val netsCheckoutUrl: String,
            val netsReturnUrl: String,
            val netsCancelUrl: String,
        ) : Event()
    }

    sealed class Navigation : Route {
        data object AutoPaymentAccounts : Navigation()
        data class AutoPaymentCards(val accountId: String) : Navigation()
    }

    sealed class ClickAction : IClickAction {
        data object GoToAutoPaymentClickAction : ClickAction()
        data object HideAutoPaymentClickAction : ClickAction()
    }

    /**
     * Defaults describe the screen before any load: no event, no sheet, not loading, no cards,
     * auto-payment card hidden.
     */
    data class ViewState(
        val event: Event = Event.None,
        val loading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val state: State = State.NO_DATA,
        val cards: List<PaymentMethodsResponse.PaymentMethod> = emptyList(),
        val showAutoPaymentCard: Boolean = false,
    )

    val viewState: StateFlow<ViewState>

    /**
     * Reload the screen data
     */
    fun refresh()

    /**
     * Handle user choice to add card.
     */
    fun addCardClicked()

    /**
     * Handle the result returned from the Nets card flow
     */
    fun onNetsResult(resultCode: Int, data: Intent?)

    /**
     * Close the current sheet
     */
    fun closeSheet()

    /**
     * Handle user choice to remove a card
     */
    fun removeCardClicked(message: String, id: String)

    /**
     * Handle deletion of the card with the given id
     */
    fun deletedCard(id: String)

    /**
     * Clear an event when no longer needed by the UI
     */
    fun onEventConsumed()

}
