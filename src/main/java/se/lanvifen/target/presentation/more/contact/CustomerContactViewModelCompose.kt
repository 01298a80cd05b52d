/*
 * Supplies a fixed ICustomerContactViewModel for previews, seeded from MockedData built on the
 * given context. The init block writes the state flow once: it keeps the mocked accounts that have
 * engagements, sets edit mode to ALL and fills the address fields from the first such account's
 * billing address. Every input and click callback returns Unit without touching state, so screens
 * bound to this model keep showing exactly what init set.
 */
package se.lanvifen.target.presentation.more.contact

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.more.common.InputText

class CustomerContactViewModelCompose(context: Context) : ICustomerContactViewModel {
    private val mockedData = MockedData(context)
    private val _viewState = MutableStateFlow(ICustomerContactViewModel.ViewState())
    override val eventFlow: MutableSharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val screenName: State<String>
        get() = mutableStateOf("Customer Contact Screen")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    /**
     * Read-only view of _viewState; in this class only the init block writes to it.
     */
    override val viewState: StateFlow<ICustomerContactViewModel.ViewState> = _viewState.asStateFlow()

    init {
        // A null account list becomes an empty list, which leaves no enabled accounts.
        val mockedAccounts = mockedData.settings.customerOverview.accounts.orEmpty()
        // An account is kept only if its engagements list is non-null and non-empty; of three
        // accounts with null, empty and one-item engagements, only the last survives.
        val mockedEnabledAccounts = mockedAccounts.filter { !it.engagements.isNullOrEmpty() }
        // With no enabled accounts this is null, and each address field falls back to empty text
        // through the safe calls and orEmpty.
        val mockedEnabledAccount = mockedEnabledAccounts.firstOrNull()
        _viewState.update {
            it.copy(
                accounts = mockedEnabledAccounts,
                editMode = ContactEditMode.ALL,
                streetName = InputText(mockedEnabledAccount?.contact?.billingAddress?.streetName.orEmpty()),
                city = InputText(mockedEnabledAccount?.contact?.billingAddress?.city.orEmpty()),
                zipCode = InputText(mockedEnabledAccount?.contact?.billingAddress?.zipCode.orEmpty())
            )
        }
    }

    /**
     * All callbacks below ignore their arguments, so typing, clicks, saving and dismissing leave
     * the preview state unchanged.
     */
    override fun onStreetNameChanged(value: String) = Unit
    override fun onCityChanged(value: String) = Unit
    override fun onZipCodeChanged(value: String) = Unit
    override fun onMobileNumberChanged(value: String) = Unit
    override fun onContactEmailChanged(value: String) = Unit
    override fun billingAddressClicked(accountId: String) = Unit
    override fun serviceAddressClicked(accountId: String) = Unit
    override fun residentialAddressClicked(accountId: String) = Unit
    override fun contactEmailClicked(accountId: String) = Unit
    override fun mobileNumberClicked(accountId: String) = Unit
    override fun addressGroupClicked(accountId: String) = Unit
    override fun saveClicked() = Unit
    override fun closeErrorClicked() = Unit
    override fun onSheetDismissed() = Unit
}
