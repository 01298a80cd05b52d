/*
 * Serves fixed engagement data from MockedData through the EngagementRepository interface and
 * keeps the current engagement, one cached details object and the planned changes in memory. Two
 * replay-1 shared flows carry bare Unit signals, and the observe methods turn them into Flowables
 * that re-read the fields on each signal. A session subscription records the logged-in SSN on
 * login and wipes all state on logout. Most writes run in coroutines on Dispatchers.Default, so
 * they can land after the calling method has returned.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber
import java.util.Optional

/**
 * An [EngagementRepository] that serves the data of [MockedData] instead of calling the network.
 */
class EngagementRepositoryMocked(
    val context: Context,
    sessionRepository: SessionRepository,
) : EngagementRepository {
    private val mockedData = MockedData(context)

    /**
     * Replay 1 lets a late subscriber see the last signal, but before the first emit nothing is
     * replayed, so observeItems emits nothing until a fetch, clear or logout.
     */
    private val engagementChannel = MutableSharedFlow<Unit>(replay = 1)

    private val compositeDisposable = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds the fetched engagement, while engagement holds the copy whose prepaid entries have
     * isOwner recomputed against loggedInSsn.
     */
    private var originalEngagement: Engagement? = null
    private var engagement: Engagement? = null
    /**
     * Single-entry cache: a hit needs the same product id, so asking for another product replaces
     * it.
     */
    private var lastCachedEngagementDetails: EngagementDetails? = null

    /**
     * Guarded by synchronized on the list itself, and addPlannedChange keeps at most one entry per
     * engagementId.
     */
    private val plannedChanges: MutableList<PlannedChange> = mutableListOf()
    private val plannedChangesChannel = MutableSharedFlow<Unit>(replay = 1)

    private var loggedInSsn: String? = null

    /**
     * distinctUntilChanged compares only isLoggedIn, so only transitions pass (the first value
     * always does). Login only stores the SSN and does not recompute isOwner on data fetched
     * earlier.
     */
    init {
        // Cleanup on not logged in
        val sessionSubscription = sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { it }
            .subscribe({
                // A coroutine is needed because emit is a suspending call.
                scope.launch {
                    if (it.isLoggedIn) {
                        // Logged in!
                        loggedInSsn = it.ssn
                    } else {
                        // Cleanup!
                        originalEngagement = null
                        engagement = null
                        lastCachedEngagementDetails = null
                        loggedInSsn = null
                        // State is cleared before the emits so observers re-reading on the signal
                        // see an empty Optional and an empty list.
                        synchronized(plannedChanges) { plannedChanges.clear() }
                        engagementChannel.emit(Unit)
                        plannedChangesChannel.emit(Unit)
                        Timber.i("Cleanup EngagementRepositoryImpl")
                    }
                }
            }) { Timber.e(it) }
        sessionSubscription.addTo(compositeDisposable)
    }

    /**
     * A null or empty customer SSN is never an owner, so a null SSN cannot match a null
     * loggedInSsn after logout.
     */
    private fun isOwner(customerDetails: CustomerDetails?): Boolean {
        val ssn = customerDetails?.customerSsn
        if (ssn.isNullOrEmpty()) return false
        return customerDetails?.customerSsn == loggedInSsn
    }

    /**
     * Returns without emitting when nothing has been fetched; otherwise rebuilds engagement from
     * originalEngagement and signals observers.
     */
    private suspend fun modifyEngagement() {
        val realEngagement = originalEngagement ?: return
        val modifiedPrepaid = realEngagement.prepaid?.map {
            it.copy(isOwner = isOwner(it.customerDetails))
        }
        engagement = realEngagement.copy(prepaid = modifiedPrepaid)
        engagementChannel.emit(Unit)
    }

    /**
     * Fails when no engagement has been fetched. The lists are searched in a fixed order: postpaid
     * mobile, hardware, prepaid, broadband, mobile broadband, TV, fixed telephony; the first list
     * containing the id decides which details are returned.
     */
    override fun details(productId: String, skipCache: Boolean): Single<EngagementDetails> {
        val engagements = engagement
        if (engagements == null) return Single.error(Exception("Product not found!"))

        if (skipCache) {
            // The reset runs in a coroutine, so it can finish after the cache write of a quick
            // success.
            scope.launch { lastCachedEngagementDetails = null }
        } else {
            val cached = lastCachedEngagementDetails
            // A hit returns the copy stored with recomputed isOwner, while a fresh lookup emits
            // the details as produced and stores the recomputed copy only as a side effect.
            if (cached != null && cached.id == productId) return Single.just(cached)
        }

        engagements.postpaidMobile?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Only postpaid mobile details depend on the product id; every other category
                // returns one fixed details object whatever id matched.
                return suspend { testSubscriptionDetails(productId) }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        engagements.hardware?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return suspend { testHardwareDetails() }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        engagements.prepaid?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return suspend { testPrepaidDetails() }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        engagements.broadband?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return suspend { testBroadbandDetails() }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        engagements.postpaidMobileBroadband?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return suspend { testMobileBroadbandDetails() }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        engagements.tv?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return suspend { testTvDetails() }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        engagements.fixedTelephony?.filter { it.id == productId }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return suspend { testTelephonyDetails() }
                    .toSingle({ error -> error.toException().also { Timber.d(it) } })
                    .doOnSuccess {
                        scope.launch {
                            lastCachedEngagementDetails = it.copy(isOwner = isOwner(it.customerDetails))
                        }
                    }
            }

        // Reached when the id is in none of the lists, or every list is null.
        return Single.error(Exception("Product not found!"))
    }

    /**
     * Each signal emits a copy taken under the lock, so later additions do not change a list
     * already handed out.
     */
    override fun observePlannedChanges(): Flowable<List<PlannedChange>> =
        plannedChangesChannel.asFlowable().switchMap {
            Flowable.just(synchronized(plannedChanges) { plannedChanges.toList() })
        }

    /**
     * Never emits, and the two setters below do nothing, so next-engagement ids are not tracked.
     */
    override fun observeNextEngagementIdUseCase(): Flowable<Optional<String>> = Flowable.never()

    override fun setNextEngagementId(engagementId: String) {
    }

    override fun clearNextEngagementId() {
    }

    /**
     * Reads engagement when the signal arrives, so it reflects the latest fetch or clear.
     */
    override fun observeItems(): Flowable<Optional<Engagement>> =
        engagementChannel.asFlowable().switchMap {
            val parentEngagement = engagement
            if (parentEngagement == null) {
                Flowable.just(Optional.empty())
            } else {
                Flowable.just(Optional.of(parentEngagement))
            }
        }

    /**
     * skipCache is ignored and each call rereads the mocked engagement. The Completable completes
     * before modifyEngagement's emit, so observers may update slightly after completion.
     */
    override fun fetchFromNetwork(skipCache: Boolean): Completable =
        suspend { testItems() }
            .toSingle({ error -> error.toException().also { Timber.d(it) } })
            .map {
                val modifiedPrepaid = it.prepaid?.map { prepaid ->
                    prepaid.copy(isOwner = isOwner(prepaid.customerDetails))
                }
                it.copy(prepaid = modifiedPrepaid)
            }
            .doOnError { Timber.e(it) }
            .doOnSuccess {
                // Stores the already-mapped value, so originalEngagement also carries isOwner
                // flags that modifyEngagement recomputes again.
                originalEngagement = it
                engagement = it
                scope.launch {
                    modifyEngagement()
                }
            }
            .ignoreElement()

    /**
     * Unlike the logout cleanup, this keeps loggedInSsn, so isOwner still works after the next
     * fetch.
     */
    override fun clear() {
        scope.launch {
            lastCachedEngagementDetails = null
            originalEngagement = null
            engagement = null
            synchronized(plannedChanges) { plannedChanges.clear() }
            plannedChangesChannel.emit(Unit)
            engagementChannel.emit(Unit)
        }
    }

    override fun resetCache() {}

    /**
     * Replaces any change for the same engagementId: adding two changes for one id leaves only the
     * second, at the end of the list.
     */
    override fun addPlannedChange(plannedChange: PlannedChange) {
        scope.launch {
            synchronized(plannedChanges) {
                plannedChanges.removeAll { it.engagementId == plannedChange.engagementId }
                plannedChanges.add(plannedChange)
            }
            plannedChangesChannel.emit(Unit)
        }
    }

    /**
     * Always succeeds with the fixed engagement, as do all the test detail methods below.
     */
    private fun testItems(): NetworkResponse<Engagement, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.engagement
        )

    private fun testHardwareDetails(): NetworkResponse<EngagementDetails, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.hardwareDetails
        )

    private fun testMobileBroadbandDetails(): NetworkResponse<EngagementDetails, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.mobileBroadbandDetails
        )

    private fun testPrepaidDetails(): NetworkResponse<EngagementDetails, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.prepaidDetails
        )

    /**
     * Falls back to the first subscription when none has this id, e.g. an unknown id still yields
     * the first entry; first() throws if the list is empty.
     */
    private fun testSubscriptionDetails(id: String): NetworkResponse<EngagementDetails, T2ApiError> {
        val subscription = mockedData.engagements.subscriptionDetails
        val result = subscription.find { it.id == id }
            ?: subscription.first()
        return NetworkResponse.Success(result)
    }

    private fun testTelephonyDetails(): NetworkResponse<EngagementDetails, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.telephonyDetails
        )

    private fun testTvDetails(): NetworkResponse<EngagementDetails, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.tvDetails
        )

    private fun testBroadbandDetails(): NetworkResponse<EngagementDetails, T2ApiError> =
        NetworkResponse.Success(
            mockedData.engagements.broadbandDetails
        )
}
