/*
 * Defines what a view model must offer an auto-payment cards screen. A single StateFlow of
 * ViewState holds the loading flags, card lists, selected and active cards, the open sheet and any
 * pending Event. The screen calls the action functions, and every outcome reaches it through that
 * one state stream.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.invoices.PaymentMethodStatus
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel

/**
 * Implementers must also satisfy all five base view model interfaces listed here.
 */
interface IAutoPaymentCardsViewModel : IScreenViewModel, IEventViewModel, ILifecycleViewModel,
    IAnalyticsViewModel, ILoadingViewModel {

    /**
     * View State
     */
    val viewState: StateFlow<ViewState>

    /**
     * Functions
     */
    fun refresh()

    fun onCardSelected(card: PaymentMethodsResponse.PaymentMethod)
    fun addCardClicked()
    /**
     * Takes an activity-style result code with an Intent that may be null, so implementations must
     * handle a result with no data.
     */
    fun onNetsResult(resultCode: Int, data: Intent?)

    fun activateAutoPayClicked(changeCard: Boolean)
    fun disableAutoPayment()
    fun deactivateAutoPaymentClicked()

    /**
     * Pending events live inside ViewState rather than a separate stream, so this call is the only
     * declared way to move the event back to None.
     */
    fun onEventConsumed()

    fun closeSheet()
    fun closeSheetAndRefresh()

    /**
     * Event
     */
    sealed class Event {
        // None is the default event in ViewState, meaning nothing is pending.
        data object None : Event()
        // Bundles the token and three URLs so a single state emission carries all inputs for
        // opening the add-card flow.
        data class OpenNetsAddCard(
            val token: String,
            val netsCheckoutUrl: String,
            val netsReturnUrl: String,
            val netsCancelUrl: String,
        ) : Event()

        data object OpenDeactivateDialog: Event()
        data object AutoPaymentUpdated : Event()
    }

    /**
     * View State Container Data Class
     */
    data class ViewState(
        val loading: Boolean = false,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val activateButtonLoading: Boolean = false,
        val productNames: List<String> = listOf(),
        val hasMultipleAccounts: Boolean = false,
        val cards: List<PaymentMethodsResponse.PaymentMethod> = listOf(),
        val autoPaymentStatus: PaymentMethodStatus = PaymentMethodStatus.NONE,
        val selectedCard: PaymentMethodsResponse.PaymentMethod? = null,
        val activeCard: PaymentMethodsResponse.PaymentMethod? = null,
    )

    /**
     * Sheets
     */
    sealed class Sheet {
        /**
         * None is the default sheet in ViewState, so a fresh state shows no sheet.
         */
        data object None : Sheet()
        /**
         * The message is nullable and defaults to null, so the sheet can be built without one.
         */
        data class AddCardError(
            val message: String? = null
        ) : Sheet()

        data class DeleteCardError(
            val message: String? = null
        ) : Sheet()

        data object ActivateAutoPayInProgress : Sheet()

        data object ChangeCardSuccess: Sheet()
        data object ChangeCardError: Sheet()

        data object DeactivateAutoPayInProgress : Sheet()
        data object DeactivateAutoPaySuccess: Sheet()
        data object DeactivateAutoPayError: Sheet()

        data object ActivateAutoPaySuccess: Sheet()
        data object ActivateAutoPayError: Sheet()

        data object Loading: Sheet()
    }
}
