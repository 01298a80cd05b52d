/*
 * Keeps the delivery address form in a single StateFlow of ViewState. A saved address passed in at
 * creation fills the form. Each field callback copies the address with one field replaced and sets
 * changed. The button callbacks put an UpdateAddress event into the state, and the view clears it
 * with onEventConsumed. Postal codes are held to at most five digits, and screen tracking reports
 * a fixed screen name together with the top-level screen name.
 */
package se.lanvifen.target.presentation.simcard.order.address

import android.text.TextUtils

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.presentation.base.BaseViewModel

class DeliveryAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), IDeliveryAddressViewModel {

    /**
     * A missing screenName argument falls back to an empty string, so the value is never null.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    private val _address = savedStateHandle.get<Address>("address")
    private val _viewState = MutableStateFlow(IDeliveryAddressViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        // Only an address passed in sets hasPreviousAddress; otherwise the form starts from the
        // default address, whose six fields are all blank.
        if (_address != null) {
            _viewState.update {
                it.copy(
                    hasPreviousAddress = true,
                    address = _address
                )
            }
        }
        // Hands the saved screen name to the base class before refresh runs.
        setScreenName(_screenName)
        refresh()
    }

    fun refresh() {
    }

    override fun onFirstNameChanged(value: String) {
        // Each field handler replaces only its own field on the current address, so edits to
        // different fields add up; changed becomes true on the first edit, and nothing in this
        // class sets it back to false.
        _viewState.update {
            it.copy(
                address = _viewState.value.address.copy(firstName = value),
                changed = true
            )
        }
    }

    override fun onLastNameChanged(value: String) {
        _viewState.update {
            it.copy(
                address = _viewState.value.address.copy(lastName = value),
                changed = true
            )
        }
    }

    override fun onCoStreetChanged(value: String) {
        _viewState.update {
            it.copy(
                address = _viewState.value.address.copy(coStreet = value),
                changed = true
            )
        }
    }

    override fun onAddressChanged(value: String) {
        _viewState.update {
            it.copy(
                address = _viewState.value.address.copy(street = value),
                changed = true
            )
        }
    }

    override fun onPostalCodeChanged(value: String) {
        // Input that fails this check is dropped whole and the old code stays. For example "1234"
        // and "12345" pass, while "123456" and "12a45" are ignored. An empty string passes because
        // isDigitsOnly is true for it, so the field can be cleared.
        if (TextUtils.isDigitsOnly(value) && value.length <= 5) {
            _viewState.update {
                it.copy(
                    address = _viewState.value.address.copy(postalCode = value),
                    changed = true
                )
            }
        }
    }

    override fun onCityChanged(value: String) {
        _viewState.update {
            it.copy(
                address = _viewState.value.address.copy(city = value),
                changed = true
            )
        }
    }

    /**
     * Sends the address as it stands, without checking isValid.
     */
    override fun updateButtonClicked() {
        _viewState.update {
            it.copy(event = IDeliveryAddressViewModel.Event.UpdateAddress(_viewState.value.address))
        }
    }

    /**
     * A null address in UpdateAddress is how removal is signalled.
     */
    override fun removeButtonClicked() {
        _viewState.update {
            it.copy(event = IDeliveryAddressViewModel.Event.UpdateAddress(null))
        }
    }

    /**
     * Produces the same event as updateButtonClicked.
     */
    override fun changeButtonClicked() {
        _viewState.update {
            it.copy(event = IDeliveryAddressViewModel.Event.UpdateAddress(_viewState.value.address))
        }
    }

    /**
     * Setting the event back to None stops the same event from being handled again when the state
     * is collected again.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(event = IDeliveryAddressViewModel.Event.None)
        }
    }

    override fun trackScreen() {
        // The screen name is always "other_address", reported together with the current top-level
        // screen name.
        trackScreen(ScreenView("other_address", getTopLevelScreenName()))
    }
}
