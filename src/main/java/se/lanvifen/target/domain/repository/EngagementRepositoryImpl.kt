/*
 * Keeps a signed-in customer's engagements, the last fetched engagement details and pending
 * planned changes in memory, and publishes updates to observers. fetchFromNetwork stores the raw
 * engagement response, then modifyEngagement builds a copy with prepaid ownership flags and
 * signals engagementChannel; observeItems reads the current engagement each time that channel
 * fires. Planned changes follow the same signal-then-read pattern through plannedChangesChannel. A
 * session subscription wipes all cached state and the widget database on logout. Most writes run
 * on an IO coroutine scope, so they land after the calling method has returned.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerDetails
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
import timber.log.Timber

class EngagementRepositoryImpl(
    private val engagementsApi: CustomerEngagementsApi,
    widgetDatabase: WidgetEngagementRoomDatabase,
    sessionRepository: SessionRepository
) : EngagementRepository {

    private val compositeDisposable = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Compared by isOwner against each customer's ssn; null while logged out, which makes every
     * ownership check false.
     */
    private var loggedInSsn: String? = null
    /**
     * One-entry details cache, reused only when the requested productId equals its id.
     */
    private var lastCachedEngagementDetails: EngagementDetails? = null
    @Volatile
    private var resetCache: Boolean = false
    // Bumped by every resetCache() call; a response clears the flag only if no newer reset came in.
    @Volatile
    private var resetGeneration = 0
    /**
     * Raw engagement from the last successful fetch; engagement below is derived from it and is
     * what observers receive.
     */
    private var originalEngagement: Engagement? = null
    private var engagement: Engagement? = null
    private val plannedChanges: MutableList<PlannedChange> = mutableListOf()

    /**
     * Emissions carry no data, and subscribers read the fields when a signal arrives; replay = 1
     * lets a late subscriber get the latest signal at once.
     */
    private val engagementChannel = MutableSharedFlow<Unit>(replay = 1)
    private val plannedChangesChannel = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Starts as an empty Optional, so a new subscriber receives a value immediately.
     */
    private val nextEngagementIdSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())

    /**
     * Returns the launched Job without waiting, so the database clear finishes after the caller
     * continues.
     */
    private val clearWidgetDatabase = { scope.launch { widgetDatabase.clear() } }

    init {
        // Only a change in isLoggedIn passes, so a new ssn that arrives while the user stays
        // logged in is not stored here.
        val disposable = sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { it }
            .subscribe(
                {
                    scope.launch {
                        if (it.isLoggedIn) {
                            loggedInSsn = it.ssn
                        } else {
                            // Logout resets every cached value and signals both channels, so
                            // observers see an empty engagement and an empty list.
                            originalEngagement = null
                            engagement = null
                            lastCachedEngagementDetails = null
                            loggedInSsn = null
                            synchronized(plannedChanges) { plannedChanges.clear() }
                            engagementChannel.emit(Unit)
                            plannedChangesChannel.emit(Unit)
                            clearWidgetDatabase()
                            Timber.i("Cleanup EngagementRepositoryImpl")
                        }
                    }
                },
                { Timber.e(it) }
            )
        compositeDisposable.add(disposable)
    }

    override fun addPlannedChange(plannedChange: PlannedChange) {
        scope.launch {
            synchronized(plannedChanges) {
                // Keeps at most one change per engagementId: with changes for A and B, adding a
                // new change for A leaves B followed by the new A.
                plannedChanges.removeAll { it.engagementId == plannedChange.engagementId }
                plannedChanges.add(plannedChange)
            }
            // Emitted after the lock is released, because emit is a suspending call.
            plannedChangesChannel.emit(Unit)
        }
    }

    override fun clear() {
        scope.launch {
            lastCachedEngagementDetails = null
            originalEngagement = null
            engagement = null
            synchronized(plannedChanges) { plannedChanges.clear() }
            plannedChangesChannel.emit(Unit)
            engagementChannel.emit(Unit)
            clearWidgetDatabase()
        }
    }

    override fun clearNextEngagementId() {
        nextEngagementIdSubject.onNext(Optional.empty())
    }

    override fun details(productId: String, skipCache: Boolean): Single<EngagementDetails> {
        if (skipCache) {
            // The clear runs asynchronously, so it may land after this request's own cache write.
            scope.launch { lastCachedEngagementDetails = null }
        } else {
            val cachedDetails = lastCachedEngagementDetails
            // A cache hit returns without any network call, and the skipCache flag is not passed
            // on.
            if (cachedDetails != null && cachedDetails.id == productId) {
                return Single.just(cachedDetails)
            }
        }
        return toSingle(
            { engagementsApi.details(productId, skipCache = skipCache) },
            { error: T2ApiError ->
                val exception = error.toException()
                Timber.e(exception)
                exception
            }
        )
            .doOnError {
                Timber.e(it)
            }
            .doOnSuccess { response ->
                scope.launch {
                    // Ownership is computed from loggedInSsn as it stands when the response
                    // arrives.
                    lastCachedEngagementDetails =
                        response.copy(isOwner = isOwner(response.customerDetails))
                }
            }
    }

    override fun fetchFromNetwork(skipCache: Boolean): Completable {
        // Holds resetGeneration as read when the request runs. If resetCache is called mid-request
        // (captured 3, now 4), the success handler leaves the flag set, so the next fetch skips
        // the cache again.
        var generation = 0
        return toSingle(
            { generation = resetGeneration; engagementsApi.items(skipCache = skipCache || resetCache) },
            { error: T2ApiError ->
                val exception = error.toException()
                Timber.d(exception)
                exception
            }
        )
            .doOnError {
                Timber.d(it)
            }
            .doOnSuccess { newEngagement ->
                synchronized(this) { if (generation == resetGeneration) resetCache = false }
                // The Completable can complete before originalEngagement and engagement are
                // updated here.
                scope.launch {
                    originalEngagement = newEngagement
                    modifyEngagement()
                }
            }
            .ignoreElement()
    }

    override fun observeItems(): Flowable<Optional<Engagement>> =
        engagementChannel
            .asFlowable()
            .flatMap {
                // Reads engagement at signal time, so two quick updates can both show the newest
                // value.
                engagement?.let { Flowable.just(Optional.of(it)) } ?: Flowable.just(Optional.empty())
            }

    override fun observePlannedChanges(): Flowable<List<PlannedChange>> =
        plannedChangesChannel
            .asFlowable()
            .flatMap {
                // Snapshot taken under the lock, so the list observers get does not change later.
                Flowable.just(synchronized(plannedChanges) { plannedChanges.toList() })
            }

    override fun resetCache() {
        synchronized(this) {
            // The increment and the flag are set under the same lock that fetchFromNetwork uses to
            // test and clear the flag.
            resetGeneration++
            resetCache = true
        }
    }

    override fun observeNextEngagementIdUseCase(): Flowable<Optional<String>> {
        // LATEST keeps only the newest id for a slow subscriber.
        return nextEngagementIdSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun setNextEngagementId(engagementId: String) {
        nextEngagementIdSubject.onNext(Optional.of(engagementId))
    }

    /**
     * Concatenates products in a fixed order: prepaid, postpaid mobile, mobile broadband,
     * broadband, telephony, hardware, tv, bundle; null groups are skipped.
     */
    private fun buildProductList(engagement: Engagement): List<BaseProduct> {
        val products = mutableListOf<BaseProduct>()
        engagement.prepaid?.forEach {
            // Prepaid uses the price plan name when present and keeps its own isOwner. A missing
            // msisdn becomes an empty string.
            products.add(BaseProduct(it.id, it.currentPricePlan?.name ?: it.name, ProductType.PREPAID, it.msisdn?: "", it.alias?.lastName, it.isOwner))
        }
        engagement.postpaidMobile?.forEach {
            products.add(BaseProduct(it.id, it.name, ProductType.POSTPAID_MOBILE, it.msisdn?: "", it.alias?.lastName, true))
        }
        engagement.postpaidMobileBroadband?.forEach {
            products.add(BaseProduct(it.id, it.name, ProductType.POSTPAID_MOBILE_BROADBAND, it.msisdn?: "", it.alias?.lastName, true))
        }
        engagement.broadband?.forEach {
            // Fixed-line, hardware, tv and bundle products get a null msisdn, and every group
            // except prepaid is marked as owned.
            products.add(BaseProduct(it.id, it.name, ProductType.BROADBAND, null, it.alias?.lastName, true))
        }
        engagement.fixedTelephony?.forEach {
            products.add(BaseProduct(it.id, it.name, ProductType.TELEPHONY, null, it.alias?.lastName, true))
        }
        engagement.hardware?.forEach {
            products.add(BaseProduct(it.id, it.name, ProductType.HARDWARE, null, it.alias?.lastName, true))
        }
        engagement.tv?.forEach {
            products.add(BaseProduct(it.id, it.name, ProductType.TV, null, it.alias?.lastName, true))
        }
        engagement.bundle?.forEach {
            // Bundles have no type of their own and are listed as UNKNOWN.
            products.add(BaseProduct(it.id, it.name, ProductType.UNKNOWN, null, it.alias?.lastName, true))
        }
        return products
    }

    /**
     * False when the customer ssn is null or empty, or when no one is logged in; e.g. "x" against
     * a null loggedInSsn gives false.
     */
    private fun isOwner(customerDetails: CustomerDetails?): Boolean =
        (!customerDetails?.customerSsn.isNullOrEmpty() &&
                customerDetails?.customerSsn == loggedInSsn)

    private suspend fun modifyEngagement() {
        // Does nothing until a fetch has stored originalEngagement. Only prepaid entries get
        // recomputed ownership, and the other groups are copied as they are.
        originalEngagement?.let {
            engagement =
                it.copy(
                    prepaid = it.prepaid?.map { prepaid ->
                        prepaid.copy(isOwner = isOwner(prepaid.customerDetails))
                    }
                )
            engagementChannel.emit(Unit)
        }
    }
}
