/*
 * Loads a customer's contact details into one view state, lets the screen edit the field for a
 * chosen edit mode, and saves it. The account id and edit mode come from the saved state handle
 * and are fixed for the ViewModel's life. The mode sets the title, which fields are prefilled, how
 * input is checked and what a save sends. The overview stream is subscribed once in init. A save
 * validates the input, sends the update, refreshes the overview and marks the state saved, while
 * the click handlers only post navigation events.
 */
package se.lanvifen.target.presentation.more.contact

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.settings.Address
import se.lanvifen.target.data.remote.models.customer.settings.CustomerPhoneNumbers
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerContactUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.more.common.InputText
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * ViewModel for viewing and editing a customer's contact details.
 */
class CustomerContactViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val brandRepository: BrandRepository,
    private val observeCustomerOverviewUseCase: ObserveCustomerOverviewUseCase,
    private val updateCustomerContactUseCase: UpdateCustomerContactUseCase,
    private val refreshCustomerOverviewUseCase: RefreshCustomerOverviewUseCase
) : BaseViewModel(), ICustomerContactViewModel {

    /**
     * Null means no single account was chosen, so the overview keeps every account that has
     * engagements instead of one matching account.
     */
    private val _accountId: String? = savedStateHandle.get<String>("accountId")
    /**
     * Falls back to ALL when the handle holds no mode; in ALL no field is prefilled and
     * saveClicked sends nothing.
     */
    private val _editMode: ContactEditMode = savedStateHandle.get<ContactEditMode>("contactEditMode") ?: ContactEditMode.ALL

    /**
     * Every handler changes this through update with a copied state, so a change made between
     * reading and writing the state is not overwritten.
     */
    private val _viewState = MutableStateFlow(ICustomerContactViewModel.ViewState())
    override val viewState: StateFlow<ICustomerContactViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * The subscription starts last: if its first emission arrived synchronously, a later update
     * here would set loading back to true over it.
     */
    init {
        setScreenName(getTitle())
        // The brand is read once here and not observed, so later brand changes do not reach the
        // state.
        _viewState.update {
            it.copy(
                loading = true,
                brand = brandRepository.brand.value,
                editMode = _editMode
            )
        }

        observeLoginProfile()
    }

    /**
     * The when is exhaustive over ContactEditMode, so adding a mode will not compile until a title
     * is mapped here.
     */
    private fun getTitle(): String {
        return when (_editMode) {
            ContactEditMode.ALL -> context.getString(R.string.profile_overview_contact_header)
            ContactEditMode.RESIDENTIAL_ADDRESS -> context.getString(R.string.generic_address_residential)
            ContactEditMode.SERVICE_ADDRESS -> context.getString(R.string.generic_address_service)
            ContactEditMode.BILLING_ADDRESS -> context.getString(R.string.generic_address_billing)
            ContactEditMode.MOBILE_NUMBER -> context.getString(R.string.generic_mobile_no)
            ContactEditMode.CONTACT_EMAIL -> context.getString(R.string.generic_email)
        }
    }

    private fun observeLoginProfile() {
        observeCustomerOverviewUseCase()
            .defaultSchedulers()
            .subscribe({
                // An empty overview emission leaves the state untouched, so loading stays true
                // until a customer arrives. Each later emission rewrites every input field,
                // including any text the user has typed.
                it.orElse(null)?.let { customer ->
                    val accounts = when (_accountId) {
                        // Accounts whose engagements are null or empty are dropped. For example,
                        // three accounts, one with an empty engagement list, give a two-item list.
                        // With an id set, an id that matches no account gives an empty list.
                        null -> customer.accounts.orEmpty().filter { account -> !account.engagements.isNullOrEmpty() }
                        else ->
                            customer.accounts?.firstOrNull { account -> account.accountId == _accountId }
                                ?.let { account ->
                                    listOf(account)
                                } ?: listOf()
                    }

                    // Fields start empty, so ALL mode, an empty account list or missing contact
                    // data all yield empty inputs rather than nulls. Only the first account in the
                    // list supplies values, even when no account id narrowed the list.
                    var address1 = ""
                    var zipCode = ""
                    var city = ""
                    var mobileNumber = ""
                    var contactEmail = ""
                    when (_editMode) {
                        ContactEditMode.ALL -> Unit
                        ContactEditMode.RESIDENTIAL_ADDRESS -> {
                            address1 = accounts.firstOrNull()?.contact?.residentialAddress?.streetName ?: ""
                            zipCode = accounts.firstOrNull()?.contact?.residentialAddress?.zipCode ?: ""
                            city = accounts.firstOrNull()?.contact?.residentialAddress?.city ?: ""
                        }
                        ContactEditMode.SERVICE_ADDRESS -> {
                            address1 = accounts.firstOrNull()?.contact?.serviceAddress?.streetName ?: ""
                            zipCode = accounts.firstOrNull()?.contact?.serviceAddress?.zipCode ?: ""
                            city = accounts.firstOrNull()?.contact?.serviceAddress?.city ?: ""
                        }
                        ContactEditMode.BILLING_ADDRESS -> {
                            address1 = accounts.firstOrNull()?.contact?.billingAddress?.streetName ?: ""
                            zipCode = accounts.firstOrNull()?.contact?.billingAddress?.zipCode ?: ""
                            city = accounts.firstOrNull()?.contact?.billingAddress?.city ?: ""
                            mobileNumber = accounts.firstOrNull()?.contact?.numbers?.mobileNumber ?: ""
                        }
                        ContactEditMode.MOBILE_NUMBER -> mobileNumber = accounts.firstOrNull()?.contact?.numbers?.mobileNumber ?: ""
                        ContactEditMode.CONTACT_EMAIL -> contactEmail = accounts.firstOrNull()?.contact?.contactEmail ?: ""
                    }

                    // Each input is rebuilt from its text alone, so no error flag from the old
                    // field carries over. inputChanged and saved keep their current values.
                    _viewState.update {
                        it.copy(
                            loading = false,
                            accounts = accounts,
                            streetName = InputText(address1),
                            zipCode = InputText(zipCode),
                            city = InputText(city),
                            mobileNumber = InputText(mobileNumber),
                            contactEmail = InputText(contactEmail)
                        )
                    }
                }
            }, { error ->
                Timber.e(error)
                // An error ends this subscription, so the overview is not observed again by this
                // ViewModel. The message, or empty text when there is none, goes to the error
                // sheet.
                _viewState.update { it.copy(sheet = ICustomerContactViewModel.Sheet.Error(error.message.orEmpty()), loading = false) }
            })
            .addToDisposable()
    }

    /**
     * Wraps the route in UiEvent.Navigate for postEvent and changes no state.
     */
    private fun sendNavigationEvent(route: ICustomerContactViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Makes the same state change as closeErrorClicked: any sheet is hidden, whichever action
     * closed it.
     */
    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = ICustomerContactViewModel.Sheet.None) }
    }

    /**
     * Each click handler below requests the Contact route for the given account id. This one
     * passes ALL, and the others pass the single mode named by the handler.
     */
    override fun addressGroupClicked(accountId: String) {
        sendNavigationEvent(ICustomerContactViewModel.Navigation.Contact(ContactEditMode.ALL, accountId))
    }

    override fun residentialAddressClicked(accountId: String) {
        sendNavigationEvent(ICustomerContactViewModel.Navigation.Contact(ContactEditMode.RESIDENTIAL_ADDRESS, accountId))
    }

    override fun serviceAddressClicked(accountId: String) {
        sendNavigationEvent(ICustomerContactViewModel.Navigation.Contact(ContactEditMode.SERVICE_ADDRESS, accountId))
    }

    override fun billingAddressClicked(accountId: String) {
        sendNavigationEvent(ICustomerContactViewModel.Navigation.Contact(ContactEditMode.BILLING_ADDRESS, accountId))
    }

    override fun mobileNumberClicked(accountId: String) {
        sendNavigationEvent(ICustomerContactViewModel.Navigation.Contact(ContactEditMode.MOBILE_NUMBER, accountId))
    }

    override fun contactEmailClicked(accountId: String) {
        sendNavigationEvent(ICustomerContactViewModel.Navigation.Contact(ContactEditMode.CONTACT_EMAIL, accountId))
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(sheet = ICustomerContactViewModel.Sheet.None) }
    }

    /**
     * Nothing is sent when validateInput returns false, and by then it has already flagged the
     * empty fields. Only billing address, mobile number and contact email build a request, and
     * each passes just its own part to updateCustomerContact.
     */
    override fun saveClicked() {
        if (validateInput()) {
            when (_viewState.value.editMode) {
                ContactEditMode.BILLING_ADDRESS -> updateCustomerContact(billingAddress = Address(_viewState.value.city.text, _viewState.value.streetName.text, _viewState.value.zipCode.text, null))

                ContactEditMode.RESIDENTIAL_ADDRESS -> Unit

                ContactEditMode.SERVICE_ADDRESS -> Unit

                ContactEditMode.MOBILE_NUMBER -> updateCustomerContact(numbers = CustomerPhoneNumbers(_viewState.value.mobileNumber.text, null))

                ContactEditMode.CONTACT_EMAIL -> updateCustomerContact(contactEmail = _viewState.value.contactEmail.text)

                ContactEditMode.ALL -> Unit
            }
        }
    }

    /**
     * Each change handler replaces its field with a new InputText, which drops the old error flag.
     * It sets inputChanged and clears saved, so an earlier success does not outlive further edits.
     */
    override fun onStreetNameChanged(value: String) {
        _viewState.update { it.copy(streetName = InputText(value), inputChanged = true, saved = false) }
    }

    override fun onZipCodeChanged(value: String) {
        _viewState.update { it.copy(zipCode = InputText(value), inputChanged = true, saved = false) }
    }

    override fun onCityChanged(value: String) {
        _viewState.update { it.copy(city = InputText(value), inputChanged = true, saved = false) }
    }

    override fun onMobileNumberChanged(value: String) {
        _viewState.update { it.copy(mobileNumber = InputText(value), inputChanged = true, saved = false) }
    }

    override fun onContactEmailChanged(value: String) {
        _viewState.update { it.copy(contactEmail = InputText(value), inputChanged = true, saved = false) }
    }

    /**
     * Parameters default to null, so each caller fills only the part it changes. Once the update
     * succeeds, the overview refresh runs, and toSingleDefault passes the update result on. saved
     * becomes true only after both the update and the refresh succeed. A failure in either shows
     * the error sheet and leaves inputChanged unchanged.
     */
    private fun updateCustomerContact(
        numbers: CustomerPhoneNumbers? = null,
        billingAddress: Address? = null,
        contactEmail: String? = null
    ) {
        updateCustomerContactUseCase(
            accountId = _accountId.orEmpty(),
            updateCustomerContact = UpdateCustomerContact(
                numbers = numbers,
                billingAddress = billingAddress,
                contactEmail = contactEmail
            )
        )
            .defaultSchedulers()
            .doOnSubscribe {
                // Clearing saved here hides an earlier success while this save is in flight.
                _viewState.update { it.copy(loading = true, saved = false) }
            }
            .flatMap { return@flatMap refreshCustomerOverviewUseCase().toSingleDefault(it) }
            .subscribe({
                // inputChanged goes back to false only here, so saved edits can be told apart from
                // pending ones.
                _viewState.update { it.copy(loading = false, inputChanged = false, saved = true) }
            }, { error ->
                Timber.e(error)
                _viewState.update { it.copy(sheet = ICustomerContactViewModel.Sheet.Error(error.message.orEmpty()), loading = false) }
            })
            .addToDisposable()
    }

    /**
     * Checks only that the required fields are non-empty, not their format, so a zip code of a
     * single space passes. On failure it writes isError for each checked field and returns false.
     * On success it leaves the error flags untouched.
     */
    private fun validateInput(): Boolean {
        return when (_viewState.value.editMode) {
            ContactEditMode.ALL -> true
            ContactEditMode.RESIDENTIAL_ADDRESS -> true
            ContactEditMode.SERVICE_ADDRESS -> true
            ContactEditMode.BILLING_ADDRESS -> {
                val isStreetNameValid = _viewState.value.streetName.text.isNotEmpty()
                val isZipCodeValid = _viewState.value.zipCode.text.isNotEmpty()
                val isCityValid = _viewState.value.city.text.isNotEmpty()

                // For example, with street and city filled but zip code empty, zipCode gets
                // isError true, the other two get false, and saveClicked sends nothing.
                if (!isStreetNameValid || !isZipCodeValid || !isCityValid) {
                    _viewState.update {
                        it.copy(
                            streetName = it.streetName.copy(isError = !isStreetNameValid),
                            zipCode = it.zipCode.copy(isError = !isZipCodeValid),
                            city = it.city.copy(isError = !isCityValid)
                        )
                    }
                    false
                } else {
                    true
                }
            }
            // Mobile number and contact email follow the same pattern with one field each. A valid
            // value does not clear an earlier error flag here; only typing a new value replaces
            // the field and drops it.
            ContactEditMode.MOBILE_NUMBER -> {
                val isMobileNumberValid = _viewState.value.mobileNumber.text.isNotEmpty()

                if (!isMobileNumberValid) {
                    _viewState.update {
                        it.copy(mobileNumber = it.mobileNumber.copy(isError = !isMobileNumberValid))
                    }
                    false
                } else {
                    true
                }
            }
            ContactEditMode.CONTACT_EMAIL -> {
                val isContactEmailValid = _viewState.value.contactEmail.text.isNotEmpty()

                if (!isContactEmailValid) {
                    _viewState.update {
                        it.copy(contactEmail = it.contactEmail.copy(isError = !isContactEmailValid))
                    }
                    false
                } else {
                    true
                }
            }
        }
    }
}
