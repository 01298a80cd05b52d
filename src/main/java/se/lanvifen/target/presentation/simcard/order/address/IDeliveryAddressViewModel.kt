/*
 * Defines what both delivery address view models provide: one StateFlow of ViewState, one callback
 * for each form field and each button, and onEventConsumed to clear a pending event. The pending
 * event is carried inside the state, not in a separate stream.
 */
package se.lanvifen.target.presentation.simcard.order.address

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel

interface IDeliveryAddressViewModel : IEventViewModel, IAnalyticsViewModel, IScreenViewModel {

    val viewState: StateFlow<ViewState>

    fun onFirstNameChanged(value: String)
    fun onLastNameChanged(value: String)
    fun onCoStreetChanged(value: String)
    fun onAddressChanged(value: String)
    fun onPostalCodeChanged(value: String)
    fun onCityChanged(value: String)
    fun updateButtonClicked()
    fun removeButtonClicked()
    fun changeButtonClicked()
    fun onEventConsumed()

    enum class State { NO_DATA, ERROR, SUCCESS }

    sealed class Event {
        /**
         * A null address is what removeButtonClicked sends, and it means removal.
         */
        data class UpdateAddress(val address: Address?) : Event()
        data object None : Event()
    }

    /**
     * address is the form being edited; DeliveryAddressViewModel never sets deliveryAddress.
     * changed turns true on the first field edit, and hasPreviousAddress on a passed-in address.
     */
    data class ViewState(
        val event: Event = Event.None,
        val deliveryAddress: Address? = null,
        val state: State = State.NO_DATA,
        val address: Address = Address("", "", "", "", "", ""),
        val changed: Boolean = false,
        val hasPreviousAddress: Boolean = false
    )
}
