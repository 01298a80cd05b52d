/*
 * Keeps in-memory copies of reward candidates and discounts fetched from a remote API, and exposes
 * them as streams. Each fetch method calls the API through toSingle and turns a missing items list
 * into an empty list. On success it replaces the matching cached list on an IO coroutine and then
 * emits a change signal. Observers turn each signal into a snapshot of the list. A session
 * subscription clears both caches whenever the login state becomes logged out.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.rewards.CustomerRewardsApi
import se.lanvifen.target.data.remote.models.rewards.FmcCandidate
import se.lanvifen.target.data.remote.models.rewards.FmcDiscount
import se.lanvifen.target.data.repository.RewardRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class RewardRepositoryImpl(
    private val api: CustomerRewardsApi,
    sessionRepository: SessionRepository
) : RewardRepository {

    private val scope = CoroutineScope(Dispatchers.IO)

    // Each flow signals that its cached list changed; the last signal is replayed to new collectors.
    private val benefitCandidate = mutableListOf<FmcCandidate>()
    private val benefitCandidateChannel = MutableSharedFlow<Unit>(replay = 1)

    private val benefitDiscounts = mutableListOf<FmcDiscount>()
    private val benefitDiscountsChannel = MutableSharedFlow<Unit>(replay = 1)

    private val compositeDisposable = CompositeDisposable()

    /**
     * The first clear-and-emit gives each replaying flow an initial signal, so observers get an
     * empty list without waiting for a fetch.
     */
    init {
        scope.launch {
            synchronized(benefitCandidate) { benefitCandidate.clear() }
            benefitCandidateChannel.emit(Unit)

            synchronized(benefitDiscounts) { benefitDiscounts.clear() }
            benefitDiscountsChannel.emit(Unit)
        }

        // Only changes in isLoggedIn pass through. For example, true, true, false yields true and
        // then false, so cleanup runs once per logout, and also if the first state seen is logged
        // out.
        compositeDisposable.add(
            sessionRepository.sessionObservable.defaultSchedulers()
                .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
                .map { it.isLoggedIn }
                .subscribe({ isLoggedIn ->
                    if (!isLoggedIn) {
                        scope.launch {
                            synchronized(benefitCandidate) { benefitCandidate.clear() }
                            synchronized(benefitDiscounts) { benefitDiscounts.clear() }
                            benefitCandidateChannel.emit(Unit)
                            benefitDiscountsChannel.emit(Unit)
                            Timber.i("Cleanup RewardRepositoryImpl")
                        }
                    }
                }, { Timber.e(it) })
        )
    }

    override fun getBenefitCandidates(): Single<List<FmcCandidate>> {
        // A null items field becomes an empty list, so neither callers nor the cache see null.
        return toSingle({ api.getBenefitCandidates() }, { it.toException() })
            .map { it.items ?: emptyList() }
            .doOnSuccess { list ->
                scope.launch {
                    // The cache update runs in a separate coroutine, so the Single can succeed
                    // before observers receive the new list.
                    synchronized(benefitCandidate) {
                        benefitCandidate.clear()
                        benefitCandidate.addAll(list)
                    }
                    // emit is a suspending call and cannot run inside the synchronized block, so
                    // the signal follows the unlock.
                    benefitCandidateChannel.emit(Unit)
                }
            }
    }

    override fun getBenefitDiscounts(): Single<List<FmcDiscount>> {
        return toSingle({ api.getBenefitDiscounts() }, { it.toException() })
            .map { it.items ?: emptyList() }
            .doOnSuccess { list ->
                scope.launch {
                    synchronized(benefitDiscounts) {
                        benefitDiscounts.clear()
                        benefitDiscounts.addAll(list)
                    }
                    benefitDiscountsChannel.emit(Unit)
                }
            }
    }

    /**
     * The response body is discarded: only success or failure reaches the caller, and neither
     * cache is touched.
     */
    override fun moveFMCBenefit(fromAssetId: String, toAssetId: String): Completable {
        return toSingle({ api.moveFMCBenefit(fromAssetId, toAssetId) }, { it.toException() })
            .ignoreElement()
    }

    override fun observeBenefitCandidates(): Flowable<List<FmcCandidate>> {
        // Each signal is mapped to a copy of the cached list, taken when the signal arrives.
        return benefitCandidateChannel.asFlowable()
            .flatMap { Flowable.just(synchronized(benefitCandidate) { benefitCandidate.toList() }) }
    }

    /**
     * Each subscriber receives its own copy, so later clears or refills do not change a list it
     * already holds.
     */
    override fun observeBenefitDiscounts(): Flowable<List<FmcDiscount>> {
        return benefitDiscountsChannel.asFlowable()
            .flatMap { Flowable.just(synchronized(benefitDiscounts) { benefitDiscounts.toList() }) }
    }
}
