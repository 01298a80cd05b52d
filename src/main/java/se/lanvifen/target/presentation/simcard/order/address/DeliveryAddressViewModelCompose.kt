/*
 * Implements the delivery address view model without behaviour, and deliveryAddressContent uses
 * it. Its state is SUCCESS with a blank address, and no callback changes it, because every method
 * body is empty. The event flow, screen name and top bar actions are built anew on each property
 * read.
 */
package se.lanvifen.target.presentation.simcard.order.address

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.presentation.base.TopBarActions

class DeliveryAddressViewModelCompose : IDeliveryAddressViewModel {

    private val _viewState = MutableStateFlow(IDeliveryAddressViewModel.ViewState())

    /**
     * Replaces the default NO_DATA with SUCCESS once, at construction.
     */
    init {
        _viewState.update {
            it.copy(
                state = IDeliveryAddressViewModel.State.SUCCESS
            )
        }
    }

    override val viewState = _viewState.asStateFlow()

    /**
     * The custom getter makes a new flow on every access, so what one reader emits or collects is
     * not seen through the next read; the two state getters below behave the same way.
     */
    override val eventFlow
        get() = MutableSharedFlow<Nothing>()

    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    override fun onFirstNameChanged(value: String) {

    }

    override fun onLastNameChanged(value: String) {
    }

    override fun onCoStreetChanged(value: String) {
    }

    override fun onAddressChanged(value: String) {
    }

    override fun onPostalCodeChanged(value: String) {
    }

    override fun onCityChanged(value: String) {
    }

    override fun updateButtonClicked() {
    }

    override fun removeButtonClicked() {
    }

    override fun changeButtonClicked() {
    }

    override fun onEventConsumed() {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun setInstallationId(installationId: String) {
    }

    override fun trackAuthorized() {
    }

    override fun trackScreen() {
    }

    override fun trackWidgetInstalled() {
    }

}
