/*
 * Defines the contract for a customer contact screen. The view sends per-account clicks, field
 * edits, save and dismiss actions, and observes one ViewState stream. ViewState holds loading
 * flags, the accounts, five text inputs and an edit mode, and derives from that mode which fields
 * are editable and whether save is enabled. Navigation routes and the Sheet type describe where to
 * go and what overlay to show.
 */
package se.lanvifen.target.presentation.more.contact

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverviewAccount
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.more.common.InputText

interface ICustomerContactViewModel : IEventViewModel, IScreenViewModel {
    fun addressGroupClicked(accountId: String)
    fun serviceAddressClicked(accountId: String)
    fun billingAddressClicked(accountId: String)
    fun residentialAddressClicked(accountId: String)
    fun mobileNumberClicked(accountId: String)
    fun contactEmailClicked(accountId: String)
    fun closeErrorClicked()
    fun onZipCodeChanged(value: String)
    fun onStreetNameChanged(value: String)
    fun onCityChanged(value: String)
    fun onMobileNumberChanged(value: String)
    fun onContactEmailChanged(value: String)
    fun saveClicked()
    fun onSheetDismissed()

    /**
     * Single state stream the screen renders; its value starts from the ViewState defaults.
     */
    val viewState: StateFlow<ViewState>

    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val loading: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val brand: BrandRepository.Brand = BrandRepository.Brand.LANDETOR,
        val accounts: List<CustomerOverviewAccount> = listOf(),
        val editMode: ContactEditMode = ContactEditMode.ALL,

        val city: InputText = InputText(),
        val streetName: InputText = InputText(),
        val zipCode: InputText = InputText(),
        val mobileNumber: InputText = InputText(),
        val contactEmail: InputText = InputText(),
        val inputChanged: Boolean = false,
        val saved: Boolean = false
    ) {
        // Editable only in a permitted mode and while not loading; for example, MOBILE_NUMBER with
        // loading true gives false.
        val isEnabled get() = isEditable && !loading

        // Save needs a changed input, and only BILLING_ADDRESS, MOBILE_NUMBER and CONTACT_EMAIL
        // consider it; the other modes return false whatever the input.
        fun saveButtonEnabled(): Boolean =
            when (editMode) {
                ContactEditMode.ALL -> false
                ContactEditMode.BILLING_ADDRESS -> inputChanged
                ContactEditMode.RESIDENTIAL_ADDRESS -> false
                ContactEditMode.SERVICE_ADDRESS -> false

                ContactEditMode.MOBILE_NUMBER -> inputChanged
                ContactEditMode.CONTACT_EMAIL -> inputChanged
            }

        // True only for MOBILE_NUMBER and CONTACT_EMAIL. Because this when and the one above are
        // exhaustive, any new ContactEditMode value must be handled in both before the code
        // compiles.
        val isEditable get() = when (editMode) {
            ContactEditMode.MOBILE_NUMBER -> true
            ContactEditMode.CONTACT_EMAIL -> true

            ContactEditMode.ALL -> false

            ContactEditMode.SERVICE_ADDRESS -> false
            ContactEditMode.BILLING_ADDRESS -> false
            ContactEditMode.RESIDENTIAL_ADDRESS -> false
        }
    }

    /**
     * Contact carries the edit mode and the account it applies to.
     */
    sealed class Navigation : Route {
        data class Contact(val mode: ContactEditMode, val accountId: String) : Navigation()
        object Login : Navigation()
    }

    sealed class Sheet {
        object None : Sheet()
        /**
         * Carries the message text to display.
         */
        data class Error(val errorMessage: String) : Sheet()
    }
}
