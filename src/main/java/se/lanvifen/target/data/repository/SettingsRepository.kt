/*
 * Declares customer settings calls. Accounts, consents and the customer overview can be read once
 * as a Single or streamed as a Flowable, while contact information can only be read as a Single.
 * Updates to consent, contact and login profile return Single<Unit>, which only signals success or
 * failure.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.settings.Account
import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview

interface SettingsRepository {
    fun getAccounts(): Single<List<Account>>
    /**
     * getConsents returns the wrapping ConsentT2ApiListResponse, while observeConsents streams a
     * bare List<Consent>, so the two are read differently.
     */
    fun getConsents(): Single<ConsentT2ApiListResponse>
    fun getContactInformation(accountId: String): Single<CustomerContact>
    fun getCustomerOverview(): Single<CustomerOverview>
    fun observeAccounts(): Flowable<List<Account>>
    fun observeConsents(): Flowable<List<Consent>>
    /**
     * Wrapped in Optional because RxJava 3 streams cannot emit null, so an absent overview arrives
     * as an empty Optional.
     */
    fun observeCustomerOverview(): Flowable<Optional<CustomerOverview>>
    fun updateCustomerConsent(
        consentId: String,
        updateConsent: UpdateConsent
    ): Single<Unit>

    fun updateCustomerContact(
        accountId: String,
        updateCustomerContact: UpdateCustomerContact
    ): Single<Unit>

    fun updateLoginProfile(loginProfile: UpdateCustomerLoginProfile): Single<Unit>
}
