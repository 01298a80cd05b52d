/*
 * Wraps the customer settings API calls as RxJava Singles and keeps an in-memory cache of the
 * account list and the customer overview. getAccounts and getCustomerOverview refill the cache
 * when they succeed, then emit Unit on a replaying shared flow. observeAccounts and
 * observeCustomerOverview turn that flow into a Flowable and read the cache on each signal. A
 * brand change or a switch to logged out clears the cache and signals again. The other calls go
 * straight to the API and map errors with toException.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.settings.Account
import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview
import se.lanvifen.target.data.remote.models.customer.settings.CustomerSettingsApi
import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.repository.SettingsRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class SettingsRepositoryImpl(
        private val customerSettingsApi: CustomerSettingsApi,
        private val brandRepository: BrandRepository,
        sessionRepository: SessionRepository
): SettingsRepository {

    /**
     * Cache writes and signal emits run in coroutines here, so observers are updated after the
     * Single has already delivered its value to the caller.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val accounts = mutableListOf<Account>()
    /**
     * replay = 1 lets a new subscriber of observeAccounts read the cache at once if a signal was
     * ever emitted; before the first signal it emits nothing.
     */
    private val accountsChannel = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Null means not loaded yet or cleared on logout; observeCustomerOverview then emits
     * Optional.empty().
     */
    private var customerOverview: CustomerOverview? = null
    private val customerOverviewChannel = MutableSharedFlow<Unit>(replay = 1)

    private val compositeDisposable = CompositeDisposable()

    init {
        // Drop cached accounts whenever the brand changes
        scope.launch {
            // Each brand emission empties the account cache and signals observers, who then
            // receive an empty list until getAccounts is called again.
            brandRepository.brand.collectLatest {
                synchronized(accounts) { accounts.clear() }
                accountsChannel.emit(Unit)
            }
        }

        // Only changes in isLoggedIn pass through, so repeated session updates with the same login
        // state trigger nothing. The first value always passes, so an initial logged-out session
        // also runs the cleanup.
        sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { it.isLoggedIn }
            .subscribe(
                { isLoggedIn ->
                    if (!isLoggedIn) {
                        // Clean up when the user logs out.
                        scope.launch {
                            synchronized(accounts) { accounts.clear() }
                            customerOverview = null

                            accountsChannel.emit(Unit)
                            customerOverviewChannel.emit(Unit)

                            Timber.i("Cleanup SettingsRepositoryImpl")
                        }
                    }
                },
                { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun getCustomerOverview(): Single<CustomerOverview> {
        return toSingle({ customerSettingsApi.getCustomerOverview() }, { it.toException() })
            .doOnSuccess { response ->
                scope.launch {
                    customerOverview = response
                    customerOverviewChannel.emit(Unit)
                }
            }
    }

    /**
     * The cached field is read when the signal is handled, not when it was emitted, so each
     * emission shows the latest value.
     */
    override fun observeCustomerOverview(): Flowable<Optional<CustomerOverview>> {
        return customerOverviewChannel
            .asFlowable()
            .flatMap { Flowable.just(Optional.ofNullable(customerOverview)) }
    }

    /**
     * Does not touch the cached overview; observers only see the change after getCustomerOverview
     * is called again.
     */
    override fun updateLoginProfile(loginProfile: UpdateCustomerLoginProfile): Single<Unit> {
        return toSingle({ customerSettingsApi.updateLoginProfile(loginProfile) }, { it.toException() })
    }

    override fun getAccounts(): Single<List<Account>> {
        return toSingle({ customerSettingsApi.getAccounts() }, { it.toException() })
                .map { it.items }
                .doOnSuccess { response ->
                    scope.launch {
                        // Clear and addAll share one lock, so a copy taken in observeAccounts
                        // never holds a half-replaced list.
                        synchronized(accounts) {
                            accounts.clear()
                            accounts.addAll(response)
                        }
                        accountsChannel.emit(Unit)
                    }
                }
    }

    override fun observeAccounts(): Flowable<List<Account>> {
        // Emits a copy of the cached list. The cache is cleared and refilled in place on
        // refresh, brand change and logout.
        return accountsChannel
            .asFlowable()
            .flatMap { Flowable.just<List<Account>>(synchronized(accounts) { accounts.toList() }) }
    }

    override fun getContactInformation(accountId: String): Single<CustomerContact> {
        return toSingle({ customerSettingsApi.getContactInformation(accountId) }, { it.toException() })
    }

    /**
     * Like the other update calls, this neither updates any cache nor signals observers.
     */
    override fun updateCustomerContact(accountId: String, updateCustomerContact: UpdateCustomerContact): Single<Unit> {
        return toSingle({ customerSettingsApi.updateCustomerContact(accountId, updateCustomerContact) }, { it.toException() })
    }

    override fun getConsents(): Single<ConsentT2ApiListResponse> {
        return toSingle({ customerSettingsApi.getConsents(true) }, { it.toException() })
    }

    /**
     * Not cached: subscribers first get an empty list, then the fetched items (a null items field
     * becomes an empty list), and then completion. A failed request reaches subscribers as an
     * error after the empty list.
     */
    override fun observeConsents(): Flowable<List<Consent>> {
        return getConsents()
            .map { it.items ?: emptyList() }
            .toFlowable()
            .startWithItem(emptyList())
    }

    override fun updateCustomerConsent(consentId: String, updateConsent: UpdateConsent): Single<Unit> {
        return toSingle({ customerSettingsApi.updateCustomerConsent(consentId, updateConsent) }, { it.toException() })
    }
}
