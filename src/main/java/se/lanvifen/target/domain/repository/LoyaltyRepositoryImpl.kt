/*
 * Fetches loyalty benefit candidates and discounts from the remote API, returning each result to
 * the caller and also storing a copy in an in-memory list. Each list has a replay-one shared flow
 * that carries only a Unit signal: writers replace the list under its own lock and then emit, and
 * observers turn each signal into a snapshot of the list. The constructor starts both caches empty
 * and watches the session so that a logout empties them and signals observers again.
 */
package se.lanvifen.target.domain.repository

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
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount
import se.lanvifen.target.data.repository.LoyaltyRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class LoyaltyRepositoryImpl(
    private val api: CustomerLoyaltyApi,
    sessionRepository: SessionRepository
) : LoyaltyRepository {

    /**
     * Coroutines on the IO dispatcher do the cache writes, because emit is a suspending call and
     * the Rx callbacks that start these writes are not.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val compositeDisposable = CompositeDisposable()

    override fun getBenefitCandidates(): Single<List<FmcCandidate>> {
        // A null item list becomes an empty list, so a successful call with no items still empties
        // the cache. The cache update runs later in a launched coroutine, so the caller can
        // receive the list before observers do.
        return toSingle({ api.getBenefitCandidates() }, { it.toException() })
            .map { it.items.orEmpty() }
            .doOnSuccess { response ->
                scope.launch {
                    synchronized(benefitCandidate) {
                        benefitCandidate.clear()
                        benefitCandidate.addAll(response)
                    }
                    benefitCandidateChannel.emit(Unit)
                }
            }
    }

    override fun getBenefitDiscounts(): Single<List<FmcDiscount>> {
        return toSingle({ api.getBenefitDiscounts() }, { it.toException() })
            .map { it.items.orEmpty() }
            .doOnSuccess { response ->
                scope.launch {
                    synchronized(benefitDiscounts) {
                        benefitDiscounts.clear()
                        benefitDiscounts.addAll(response)
                    }
                    benefitDiscountsChannel.emit(Unit)
                }
            }
    }

    override fun moveFMCBenefit(fromAssetId: String, toAssetId: String): Completable {
        // The response value is dropped, and the caches are not refreshed here; only success or
        // the mapped error reaches the subscriber.
        return toSingle({ api.moveFMCBenefit(fromAssetId, toAssetId) }, { it.toException() })
            .ignoreElement()
    }

    override fun observeBenefitCandidates(): Flowable<List<FmcCandidate>> {
        // With a replay of one, a new subscriber gets the last signal at once and so reads the
        // current cache immediately, for example an empty list right after construction.
        return benefitCandidateChannel.asFlowable()
            .flatMap {
                // This emits a snapshot of the list, so later refreshes do not change
                // what earlier receivers hold.
                Flowable.just(synchronized(benefitCandidate) { benefitCandidate.toList() })
            }
    }

    override fun observeBenefitDiscounts(): Flowable<List<FmcDiscount>> {
        return benefitDiscountsChannel.asFlowable()
            .flatMap {
                Flowable.just(synchronized(benefitDiscounts) { benefitDiscounts.toList() })
            }
    }

    private val benefitCandidate = mutableListOf<FmcCandidate>()
    private val benefitCandidateChannel = MutableSharedFlow<Unit>(1)

    private val benefitDiscounts = mutableListOf<FmcDiscount>()
    private val benefitDiscountsChannel = MutableSharedFlow<Unit>(1)

    /**
     * This block must stay below the cache and flow fields, because initializers run in textual
     * order and the launched coroutine and session callback use those fields.
     */
    init {
        // Start with empty caches and notify observers
        scope.launch {
            synchronized(benefitCandidate) { benefitCandidate.clear() }
            benefitCandidateChannel.emit(Unit)

            synchronized(benefitDiscounts) { benefitDiscounts.clear() }
            benefitDiscountsChannel.emit(Unit)
        }
        // Clear cached benefits when the user logs out
        sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { it.isLoggedIn }
            .subscribe(
                { isLoggedIn ->
                    if (!isLoggedIn) {
                        scope.launch {
                            synchronized(benefitCandidate) { benefitCandidate.clear() }
                            synchronized(benefitDiscounts) { benefitDiscounts.clear() }
                            benefitCandidateChannel.emit(Unit)
                            benefitDiscountsChannel.emit(Unit)

                            Timber.i("Cleanup RewardRepositoryImpl")
                        }
                    }
                },
                { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

}
