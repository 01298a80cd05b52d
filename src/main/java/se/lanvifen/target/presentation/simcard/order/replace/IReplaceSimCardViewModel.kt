/*
 * Defines the contract between the replace-SIM-card screen and its view model: the screen observes
 * one ViewState stream and reports user actions through the callbacks listed below. ViewState
 * bundles the overlay sheet, a pending one-off Event, the load state, the chosen SimType, the
 * bar-card flag, and the delivery address data. The interface also inherits the event, analytics,
 * lifecycle, BankID and screen contracts, so any implementation must provide all of them.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.simcard.order.common.SimType

interface IReplaceSimCardViewModel : IEventViewModel, IAnalyticsViewModel, ILifecycleViewModel,
    IBankIdViewModel, IScreenViewModel {

    /**
     * A StateFlow always holds a current value, so the screen can render as soon as it starts
     * collecting.
     */
    val viewState: StateFlow<ViewState>

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    /**
     * Sheet and Event are separate ViewState fields, so the overlay and a pending action can be
     * set independently of each other.
     */
    sealed class Sheet {
        data object None : Sheet()
        data object Loading : Sheet()
        data class Error(val message: String) : Sheet()
        data object OpenBankId : Sheet()
        data object BankIdNotInstalled : Sheet()
        data class Done(
            val message: String,
        ) : Sheet()
    }

    sealed class Event {
        object None : Event()
        object Done : Event()
        /**
         * Both the token and the return URL are required non-null strings.
         */
        data class OpenBankId(
            val token: String,
            val returnUrl: String,
        ) : Event()
    }

    /**
     * Every field has a default, so ViewState() gives no sheet, no event, not loading, NO_DATA,
     * VOICE_PHYSICAL, bar flag off, an empty TextData address, address editing enabled, and BankID
     * signing off.
     */
    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val event: Event = Event.None,

        val loading: Boolean = false,
        val state: State = State.NO_DATA,

        val simType: SimType = SimType.VOICE_PHYSICAL,
        val barSimCard: Boolean = false,

        val deliveryAddress: TextData = TextData(),
        val deliveryAddressEnabled: Boolean = true,

        val bankIdSigningEnabled: Boolean = false,
    )

    /**
     * Navigation targets implement Route; DeliveryAddress carries the current address, which may
     * be null.
     */
    sealed class Navigation : Route {
        data class DeliveryAddress(
            val address: Address?
        ) : Navigation()
    }

    fun closeErrorClicked()

    fun doneButtonClicked()

    fun orderButtonClicked()

    fun otherDeliveryAddressClicked()

    fun barCheckBoxClicked(checked: Boolean)

    fun cancelLoadingClicked()

    /**
     * Takes a nullable address, matching the nullable value that Navigation.DeliveryAddress
     * carries.
     */
    fun onDeliveryAddressChanged(address: Address?)

    fun onEventConsumed()

    fun onSelectSheetDismissed()

    fun onBankIdNotInstalled()

    fun onSuccessfulDialogClosed()
}
