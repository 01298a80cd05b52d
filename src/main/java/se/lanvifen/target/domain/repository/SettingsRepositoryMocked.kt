/*
 * Serves the settings repository contract from fixed data in MockedData, wrapping each canned
 * NetworkResponse.Success in an RxJava Single through the suspend-to-Single helper. The observe
 * methods turn those one-shot reads into Flowables. The customer overview is the only shared
 * state: getCustomerOverview caches its result and signals customerOverviewChannel, and
 * observeCustomerOverview re-reads the cache on each signal. Observers therefore see nothing until
 * getCustomerOverview has succeeded at least once.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.customer.settings.Account
import se.lanvifen.target.data.remote.models.customer.settings.AccountT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview
import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import se.lanvifen.target.data.repository.SettingsRepository

class SettingsRepositoryMocked(context: Context) : SettingsRepository {

    private val mockedData = MockedData(context)

    /**
     * Needed because emit is a suspend call and doOnSuccess is not.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Carries bare change signals, not the overview itself; a replay of one lets a late subscriber
     * get the latest signal and read the cache at once.
     */
    private val customerOverviewChannel = MutableSharedFlow<Unit>(1)
    /**
     * Null until getCustomerOverview first succeeds.
     */
    private var customerOverview: CustomerOverview? = null

    init {
        scope.launch {

        }
    }

    override fun getAccounts(): Single<List<Account>> {
        // The lambda turns the error side of a NetworkResponse into an exception; on Success only
        // the items list is passed on.
        return suspend { testAccounts() }
            .toSingle({ it.toException() })
            .map { it.items }
    }

    override fun getConsents(): Single<ConsentT2ApiListResponse> {
        return suspend { testConsents() }
            .toSingle({ it.toException() })
    }

    override fun getContactInformation(accountId: String): Single<CustomerContact> {
        return suspend { testContactInformation() }
            .toSingle({ it.toException() })
    }

    override fun getCustomerOverview(): Single<CustomerOverview> {
        return suspend {
            testCustomerOverview()
        }
            .toSingle({ it.toException() })
            .doOnSuccess { response ->
                // Cache the overview and notify observers
                scope.launch {
                    // Assigned before emitting so any observer woken by the signal reads the new
                    // value.
                    customerOverview = response
                    customerOverviewChannel.emit(Unit)
                }
            }
    }

    override fun observeAccounts(): Flowable<List<Account>> {
        // Emits an empty list, then the accounts, then completes; later changes are not followed.
        return getAccounts().toFlowable().startWithItem(listOf())
    }

    override fun observeConsents(): Flowable<List<Consent>> {
        return getConsents()
            .map { it.items ?: listOf() }
            .toFlowable()
            .startWithItem(listOf())
    }

    override fun observeCustomerOverview(): Flowable<Optional<CustomerOverview>> {
        return customerOverviewChannel.asFlowable()
            .switchMap {
                // Wraps the cache in Optional, so a missing overview arrives as an empty Optional
                // instead of breaking the stream.
                Flowable.just(Optional.ofNullable(customerOverview))
            }
    }

    override fun updateCustomerConsent(
        consentId: String,
        updateConsent: UpdateConsent
    ): Single<Unit> {
        return Single.error(Exception("Not yet implemented"))
    }

    override fun updateCustomerContact(
        accountId: String,
        updateCustomerContact: UpdateCustomerContact
    ): Single<Unit> {
        // Accepts the update without storing it, so later reads still return the original contact
        // data.
        return Single.just(Unit)
    }

    override fun updateLoginProfile(loginProfile: UpdateCustomerLoginProfile): Single<Unit> {
        return Single.just(Unit)
    }

    // Accounts
    private fun testAccounts(): NetworkResponse<AccountT2ApiListResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.settings.accounts)
    }

    // Consents
    private fun testConsents(): NetworkResponse<ConsentT2ApiListResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.settings.consents)
    }

    // ContactInformation
    private fun testContactInformation(): NetworkResponse<CustomerContact, T2ApiError> {
        return NetworkResponse.Success(mockedData.settings.contactInformation)
    }

    // CustomerOverview
    private fun testCustomerOverview(): NetworkResponse<CustomerOverview, T2ApiError> {
        return NetworkResponse.Success(mockedData.settings.customerOverviewMultipleContacts)
    }
}
