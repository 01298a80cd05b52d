package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.settings.Account
import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview

interface SettingsRepository {
    fun getAccounts(): d0_2<List<Account>>
    fun getConsents(): d0_2<ConsentT2ApiListResponse>
    fun getContactInformation(accountId: String): d0_2<CustomerContact>
    fun getCustomerOverview(): d0_2<CustomerOverview>
    /**
     * These streams carry nullable payloads, while accounts and consents are non-null when read
     * directly.
     */
    fun observeAccounts(): i_2<List<Account>>
    fun observeConsents(): i_2<List<Consent>>
    fun observeCustomerOverview(): i_2<Optional<CustomerOverview>>
    fun updateCustomerConsent(
        consentId: String,
        updateConsent: UpdateConsent
    ): d0_2<Unit>

    /**
     * Returns the updated contact information, the same type that getContactInformation gives.
     */
    fun updateCustomerContact(
        accountId: String,
        updateCustomerContact: UpdateCustomerContact
    ): d0_2<Unit>

    fun updateLoginProfile(loginProfile: UpdateCustomerLoginProfile): d0_2<Unit>
}
