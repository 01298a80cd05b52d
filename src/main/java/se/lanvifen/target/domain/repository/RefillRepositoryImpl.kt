/*
 * Fetches refill data through RefillApi, caches some of it in memory per msisdn and republishes it
 * to observers. Fetch methods wrap API calls in Singles, and some of them, on an IO coroutine,
 * write results into ConcurrentHashMaps and then emit Unit on a replaying SharedFlow. Observe
 * methods turn that flow into a Flowable and, on each signal, read the current map entry for their
 * key, so they see data only after a fetch or clear has signalled. A session subscription clears
 * every cache and the recent msisdn on logout.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.refill.CreateRefillResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOrderResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.data.remote.models.refill.RefillApi
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import se.lanvifen.target.data.remote.models.refill.RefillPaymentOptionsResponse
import se.lanvifen.target.data.repository.RefillRepository
import se.lanvifen.target.data.repository.RemoteConfigRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class RefillRepositoryImpl(
    private val context: Context,
    private val refillApi: RefillApi,
    private val remoteConfig: RemoteConfigRepository,
    sessionRepository: SessionRepository,
) : RefillRepository {

    /**
     * Cache writes and signals run here asynchronously, so a caller's Single can succeed before
     * the map holds its result.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Epoch milliseconds of the last successful options fetch per msisdn, compared by
     * shouldUseCached.
     */
    private val refillOptionsUpdated = ConcurrentHashMap<String, Long>()
    private val refillOptions = ConcurrentHashMap<String, GetRefillOptionsResponse>()
    /**
     * Replay of one lets an observer that subscribes after any signal re-read the map at once;
     * before the first signal, observers receive nothing.
     */
    private val refillOptionsChannel = MutableSharedFlow<Unit>(replay = 1)

    private val refillPaymentOptionsUpdated = ConcurrentHashMap<String, Long>()
    /**
     * Keyed by "msisdn-refillPlanId", the same format built in getRefillPaymentOptions and
     * observeRefillPaymentOptions.
     */
    private val refillPaymentOptions = ConcurrentHashMap<String, RefillPaymentOptionsResponse>()
    private val refillPaymentOptionsChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Holds the msisdn last passed to setRecentRefilledMsisdn; as a BehaviorSubject, it hands each
     * new subscriber the current value, starting empty.
     */
    private var recentRefilledMsisdnSubject: BehaviorSubject<Optional<String>> =
        BehaviorSubject.createDefault(Optional.empty<String>())

    private val refillLatest = ConcurrentHashMap<String, LatestRefillResponse>()
    private val refillLatestChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Read on every options fetch, so a changed remote config applies to the next request.
     */
    private val productVersion: String?
        get() = remoteConfig.refill.productVersion

    private val compositeDisposable = CompositeDisposable()

    init {
        // All cached refill data is dropped when the user logs out
        compositeDisposable.add(
            sessionRepository.sessionObservable.defaultSchedulers()
                .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
                .filter { !it.isLoggedIn }
                .subscribe({
                    // Each map is cleared before its channel emits, so woken options observers
                    // emit nothing and latest-refill observers receive Optional.empty.
                    scope.launch {
                        refillLatest.clear()
                        refillLatestChannel.emit(Unit)
                        refillOptions.clear()
                        refillOptionsUpdated.clear()
                        refillOptionsChannel.emit(Unit)
                        refillPaymentOptions.clear()
                        refillPaymentOptionsUpdated.clear()
                        refillPaymentOptionsChannel.emit(Unit)
                        recentRefilledMsisdnSubject.onNext(Optional.empty())
                    }
                    Timber.i("Cleanup RefillRepositoryImpl")
                }, { Timber.e(it) })
        )
    }

    override fun getRefillOptions(
        msisdn: String,
        correlationId: String?,
        flow: String?,
    ): Single<GetRefillOptionsResponse> {
        // An empty msisdn fails before the cache or the network is touched.
        if (msisdn.isEmpty()) return Single.error(
            Exception(context.getString(R.string.y_problem_refill_msisdn_missing)))

        // Example: fetched at t=1000 ms and asked again at t=10000 gives 9000 < 15000, so the
        // cached entry is returned; at t=20000 it gives 19000, so the API is called. A timestamp
        // without an entry also falls through to the API.
        if (shouldUseCached(msisdn)) {
            refillOptions[msisdn]?.let { options ->
                return Single.create { emitter -> emitter.onSuccess(options) }
            }
        }
        return toSingle({
            refillApi.getRefillOptions(
                msisdn,
                productVersion,
                correlationId,
                flow,
            )
        }, { error -> error.toException() })
            .doOnSuccess { result ->
                scope.launch {
                    // The entry is stored before its timestamp and the signal comes last, so
                    // observers woken by the signal read the new response.
                    refillOptions[msisdn] = result
                    refillOptionsUpdated[msisdn] = System.currentTimeMillis()
                    refillOptionsChannel.emit(Unit)
                }
            }
    }

    /**
     * No freshness check: every call goes to the API.
     */
    override fun getLatestRefill(
        msisdn: String,
        correlationId: String?,
        flow: String?,
    ): Single<LatestRefillResponse> =
        toSingle({
            refillApi.getLastRefill(
                msisdn,
                correlationId,
                flow,
            )
        }, { error -> error.toException() })
            .doOnSuccess {
                // Only a successful response replaces the stored entry. It is written here, before
                // doFinally launches the signal, so observers woken by it read the new entry.
                refillLatest[msisdn] = it
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so observers are signalled even
                // when the request fails and then re-read the previous entry or nothing.
                scope.launch {
                    refillLatestChannel.emit(Unit)
                }
            }

    /**
     * A plain API call with no caching or signal.
     */
    override fun getRefillEligibility(
        msisdn: String,
        correlationId: String?,
        flow: String?,
    ): Single<Unit> =
        toSingle({
            refillApi.getRefillEligibility(
                msisdn,
                correlationId,
                flow,
            )
        }, { error -> error.toException() })

    override fun setRecentRefilledMsisdn(msisdn: String) {
        recentRefilledMsisdnSubject.onNext(Optional.of(msisdn))
    }

    /**
     * With LATEST, a slow subscriber receives only the newest value.
     */
    override fun observeRecentRefilledMsisdnUseCase(): Flowable<Optional<String>> =
        recentRefilledMsisdnSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Null clears unconditionally.
     */
    override fun clearRecentRefilledMsisdn(msisdn: String?) {
        if (msisdn == null) {
            recentRefilledMsisdnSubject.onNext(Optional.empty<String>())
            return
        }

        // A specific msisdn clears only when it matches the current value, so clearing an older
        // msisdn leaves a newer one in place.
        if (recentRefilledMsisdnSubject.value?.orElse(null) == msisdn) {
            recentRefilledMsisdnSubject.onNext(Optional.empty())
        }
    }

    override fun observeRefillOptions(msisdn: String): Flowable<GetRefillOptionsResponse> =
        refillOptionsChannel
            .asFlowable()
            .flatMap {
                // The map is read at signal time, so an update for another msisdn re-emits this
                // msisdn's stored response; with no entry, nothing is emitted.
                refillOptions[msisdn]
                    ?.let { Flowable.just(it) }
                    ?: Flowable.empty<GetRefillOptionsResponse>()
            }

    override fun observeLatestRefill(msisdn: String): Flowable<Optional<LatestRefillResponse>> {
        return refillLatestChannel
            .asFlowable()
            .flatMap {
                // Unlike the options observers, this emits Optional.empty when there is no entry,
                // so observers see clears.
                Flowable.just(Optional.ofNullable(refillLatest[msisdn]))
            }
    }

    /**
     * Orders are created, fetched and cancelled straight through the API, with no caching or
     * signalling.
     */
    override fun createRefillOrder(
        request: RefillOrderRequest,
        correlationId: String?,
        flow: String?,
    ): Single<CreateRefillResponse> {
        return toSingle({
            refillApi.createRefillOrder(
                request,
                correlationId,
                flow,
            )
        }, { error -> error.toException() })
    }

    override fun getRefillOrder(
        orderNumber: String,
        correlationId: String?,
        flow: String?,
    ): Single<GetRefillOrderResponse> {
        return toSingle({ refillApi.getRefillOrder(orderNumber, correlationId, flow) },
            { error -> error.toException() })
    }

    override fun cancelRefillOrder(
        orderNumber: String,
        correlationId: String?,
        flow: String?,
    ): Single<Unit> {
        return toSingle({ refillApi.cancelRefillOrder(orderNumber, correlationId, flow) },
            { error -> error.toException() })
    }

    override fun getRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String,
        correlationId: String?,
        flow: String?,
    ): Single<RefillPaymentOptionsResponse> {
        // Example: msisdn "4670" and plan "12" give the key "4670-12".
        val id = "$msisdn-$refillPlanId"

        // A non-empty refillPlanId makes shouldUseCached return false, so such calls always reach
        // the API; an empty one judges freshness by this msisdn's refill options timestamp
        // instead.
        if (shouldUseCached(msisdn, refillPlanId)) {
            refillPaymentOptions[id]?.let { options ->
                return Single.create { emitter -> emitter.onSuccess(options) }
            }
        }
        return toSingle({
            refillApi.getRefillPaymentOptions(
                msisdn,
                refillPlanId,
                correlationId,
                flow,
            )
        }, { error -> error.toException() })
            .doOnSuccess { result ->
                scope.launch {
                    refillPaymentOptions[id] = result
                    refillPaymentOptionsUpdated[id] = System.currentTimeMillis()
                    refillPaymentOptionsChannel.emit(Unit)
                }
            }
            .doOnError {
                // A failed fetch removes the entry and signals; observers then emit nothing, so
                // subscribers keep the last value they received.
                scope.launch {
                    refillPaymentOptions.remove(id)
                    refillPaymentOptionsUpdated.remove(id)
                    refillPaymentOptionsChannel.emit(Unit)
                }
            }
    }

    override fun observeRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String,
    ): Flowable<RefillPaymentOptionsResponse> =

        refillPaymentOptionsChannel
            .asFlowable()
            .flatMap {
                refillPaymentOptions["$msisdn-$refillPlanId"]
                    ?.let { Flowable.just(it) }
                    ?: Flowable.empty<RefillPaymentOptionsResponse>()
            }

    // Cached responses are reused for 15 seconds after they were fetched
    private fun shouldUseCached(msisdn: String, refillPlanId: String? = null): Boolean {
        // A non-empty refillPlanId selects the payment options timing; otherwise the refill
        // options timestamp for msisdn is used.
        val timeSinceUpdate = if (!refillPlanId.isNullOrEmpty()) {
            timeSinceLastRefillPaymentOptionsUpdated()
        } else {
            timeSinceLastRefillOptionsUpdated(msisdn)
        }

        // The comparison is strict, so an entry exactly 15000 ms old is fetched again.
        return timeSinceUpdate < 15000L
    }

    private fun timeSinceLastRefillOptionsUpdated(msisdn: String): Long {
        // With no recorded fetch, Long.MAX_VALUE makes the cache check fail.
        return refillOptionsUpdated[msisdn]?.let { last ->
            System.currentTimeMillis() - last
        } ?: Long.MAX_VALUE
    }

    // Payment options are never served from the cache
    private fun timeSinceLastRefillPaymentOptionsUpdated(): Long {
        return Long.MAX_VALUE
    }
}
