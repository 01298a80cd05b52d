/*
 * Contract for the refill payment screen's view model: the UI reads a single StateFlow of
 * ViewState and drives it through the interaction methods. ViewState bundles the pending Event,
 * the active sheet, which payment methods to show, the amounts and the loading flags. The Event
 * field pairs with onEventsConsumed so that a one-shot action can be cleared after the UI handles
 * it.
 */
package se.lanvifen.target.presentation.refill.payment

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IRefillPaymentViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel, IAnalyticsViewModel {

    val viewState: StateFlow<ViewState>

    sealed class Event {
        // Default event, meaning no action is waiting for the UI.
        object None : Event()
        data class OpenNetsNewCard(
            val token: String,
            val netsCheckoutUrl: String,
            val netsReturnUrl: String,
            val netsCancelUrl: String
        ) : Event()

        // callbackUrl is nullable, so the Swish launch may carry no return address.
        data class LaunchSwish(
            val token: String,
            val callbackUrl: String?
        ) : Event()
    }

    /**
     * Sheet states, including a payment in progress, succeeded or failed.
     */
    sealed class ChangeSheet {
        object Terms : ChangeSheet()
        object None : ChangeSheet()
        object Error : ChangeSheet()
        object PayInProgress : ChangeSheet()
        object PaySuccess : ChangeSheet()
        object PayFailed : ChangeSheet()
    }

    enum class PaymentMethodType {
        CARD_NEW,
        SWISH,
        SALDO,
        INVOICE
    }

    /**
     * Defaults describe an empty screen: no method selected, a pay amount of 0.00 SEK, every
     * method flag false and showNoPaymentOptions true.
     */
    data class ViewState(
        val event: Event = Event.None,
        val changeSheet: ChangeSheet = ChangeSheet.None,
        val loadingPaymentOptions: Boolean = false,
        val showSwishAlert: Boolean = false,
        val errorMessage: String? = null,
        val selectedPaymentMethod: PaymentMethodType? = null,
        val showBottomSheet: Boolean = false,
        val balanceAmount: T2Money? = null,
        val payAmount: T2Money = T2Money(0.00, T2Money.Currency.SEK),
        val refillProductName: String = "",
        val msisdn: String = "",
        val showSaldo: Boolean = false,
        val showSwish: Boolean = false,
        val showCard: Boolean = false,
        val showInvoice: Boolean = false,
        val showNoPaymentOptions: Boolean = true,
        val refillPlan: GetRefillOptionsResponse.RefillPlan? = null,
        val subscriptionType: GetRefillOptionsResponse.SubscriptionType? = null
    ) {
        /**
         * Derived rather than stored; for example, loadingPaymentOptions false with changeSheet
         * PayInProgress still gives true.
         */
        val loading: Boolean
            get() = loadingPaymentOptions || changeSheet == ChangeSheet.PayInProgress
    }

    // UI Interactions
    fun onTermsClicked()
    fun onIntegrityPolicyClicked()
    fun onConsentsClicked()
    fun setSelectedPaymentMethod(paymentMethodType: PaymentMethodType)
    fun onPayClicked()
    fun onNetsResult(resultCode: Int, data: Intent?)
    fun closeSheet()
    fun cancelClicked()
    fun pollPaymentStatus()
    fun showSwishAlert(show: Boolean)
    fun onDoneClicked()
    fun onEventsConsumed()

    fun pausePollPaymentStatus()

    /**
     * Routes this screen can emit; Refill is the only one.
     */
    sealed class Navigation : Route {
        data object Refill : Navigation()
    }
}
