/*
 * Caches duo records per asset id from the loyalty API and signals observers whenever the cache
 * changes. getDuo either returns a stored entry or calls the API; a successful response is written
 * to duosMap on the IO coroutine scope, stamped with a fetch time and marked clean. sendInvite and
 * the cancel calls only set dirty flags, so the next getDuo for a flagged id goes to the API.
 * duosMapChannel carries a bare Unit signal, and observeDuo and observeDuos read duosMap again
 * each time it fires. A session subscription empties all three maps when the logged-in state
 * becomes false.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.duo.exceptions.NoDuoException
import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoCancellationReasons
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInviteRequest
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.repository.DuoRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class DuoRepositoryImpl(
        private val api: CustomerLoyaltyApi,
        sessionRepository: SessionRepository
) : DuoRepository {

    companion object {
        /**
         * Five minutes, 5 * 60 * 1000 = 300000 ms, measured from the last successful fetch.
         */
        private const val CACHE_TIME_IN_MILLIS: Long = 5 * 60 * 1000
    }

    internal val scope = CoroutineScope(Dispatchers.IO)

    internal val duosMap = ConcurrentHashMap<String, DuoResponseModel>()
    /**
     * With replay = 1, a late subscriber gets the last signal at once and reads the current map
     * instead of waiting for the next change.
     */
    internal val duosMapChannel = MutableSharedFlow<Unit>(replay = 1)

    private val duoCacheTime = ConcurrentHashMap<String, Long>()
    /**
     * A true entry forces a refetch whatever the entry's age; a missing entry counts as false.
     */
    private val duoDirty = ConcurrentHashMap<String, Boolean>()

    private val compositeDisposable = CompositeDisposable()

    init {
        // Emits once at startup so the replay buffer holds a signal and observers get an empty
        // first snapshot even before any fetch.
        scope.launch {
            duosMap.clear()
            duoDirty.clear()
            duoCacheTime.clear()
            duosMapChannel.emit(Unit)
        }
    }

    init {
        // Drop all cached duos when the user logs out
        sessionRepository.sessionObservable.defaultSchedulers()
                .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
                .map { it.isLoggedIn }
                .subscribe({ loggedIn ->
                    if (!loggedIn) {
                        // The distinctUntilChanged above lets this run only on the first session
                        // value and on each flip of the logged-in state, so repeated logged-out
                        // values do not clear again.
                        scope.launch {
                            duosMap.clear()
                            duoDirty.clear()
                            duoCacheTime.clear()
                            duosMapChannel.emit(Unit)

                            Timber.i("Cleanup DuoRepositoryImpl")
                        }
                    }
                }, { Timber.e(it) })
                .addTo(compositeDisposable)
    }

    override fun getDuo(assetIds: List<String>, skipCache: Boolean): Single<List<DuoResponseModel>> {
        // zip over no sources fails, so no ids give an empty list.
        if (assetIds.isEmpty()) return Single.just(emptyList())
        // Each id resolves on its own, but zip fails the whole list if any single lookup errors,
        // for example with NoDuoException.
        val duoList = assetIds.map { getDuo(it, skipCache) }
        return Single.zip<DuoResponseModel, List<DuoResponseModel>>(duoList) {
            val list = mutableListOf<DuoResponseModel>()
            it.forEach {
                // zip hands the combiner an untyped array, so each item is checked and cast back;
                // order follows assetIds.
                if (it is DuoResponseModel) {
                    list.add(it)
                }
            }
            list
        }
    }

    override fun getDuo(assetId: String, skipCache: Boolean): Single<DuoResponseModel> {
        if (skipCache || !useCache(assetId)) {
            // The map write runs later on the IO scope, so the Single can succeed before duosMap,
            // the channel and the cache time are updated.
            return toSingle({ api.getDuo(assetId) }, { it.toException() })
                    .doOnSuccess { response ->
                        scope.launch {
                            duosMap[assetId] = response
                            duosMapChannel.emit(Unit)
                            addCacheTime(assetId)
                        }
                    }
        } else {
            // Reached only when the id is not dirty and was fetched under five minutes ago; a
            // never-fetched id has time 0 and goes to the API instead.
            val cached = duosMap[assetId]
            return if (cached != null) Single.just(cached) else Single.error(NoDuoException)
        }
    }

    override fun sendInvite(fromAssetId: String, toMsisdn: String): Single<DuoInvitationResponse> {
        return toSingle({ api.sendDuoInvite(fromAssetId, DuoInviteRequest(toMsisdn)) }, { it.toException() })
                .flatMap { result ->
                    Single.create<DuoInvitationResponse> { emitter ->
                        scope.launch {
                            // Only the inviting asset is flagged; the result is emitted after the
                            // flag is set, so a following getDuo refetches it.
                            duoDirty[fromAssetId] = true
                            emitter.onSuccess(result)
                        }
                    }
                }
    }

    override fun cancelDuo(assetId: String): Completable {
        return toSingle(
                { api.cancelDuo(assetId, DuoCancellationReasons.DUO_DELETED_BY_CUSTOMER_CHOICE) },
                { it.toException() }
        )
                .flatMap { result ->
                    Single.create<Unit> { emitter ->
                        scope.launch {
                            // Every cached asset is flagged, and assetId is flagged too even if it
                            // was never cached.
                            duosMap.keys.forEach {
                                duoDirty[it] = true
                            }
                            duoDirty[assetId] = true
                            emitter.onSuccess(result)
                        }
                    }
                }
                .ignoreElement()
    }

    override fun cancelDuoInvitation(assetId: String, referenceId: String): Completable {
        return toSingle(
                { api.cancelDuo(assetId, referenceId, DuoCancellationReasons.DUO_DELETED_BY_CUSTOMER_CHOICE) },
                { it.toException() }
        )
                .flatMap { result ->
                    Single.create<Unit> { emitter ->
                        scope.launch {
                            duoDirty[assetId] = true
                            emitter.onSuccess(result)
                        }
                    }
                }
                .ignoreElement()
    }

    override fun observeDuo(assetId: String): Flowable<Optional<DuoResponseModel>> {
        // Each signal becomes a fresh read, empty when the id is absent; unchanged values are
        // emitted again on every signal.
        return duosMapChannel.asFlowable().flatMap {
            Flowable.just<Optional<DuoResponseModel>>(
                    Optional.ofNullable(duosMap[assetId])
            )
        }
    }

    override fun observeDuos(): Flowable<List<DuoResponseModel>> {
        return duosMapChannel.asFlowable().flatMap {
            Flowable.just<List<DuoResponseModel>>(
                    duosMap.values.toList()
            )
        }
    }

    override fun refreshDuos(): Completable {
        // Refetches only ids already cached, skipping the cache; an empty map gives a Completable
        // that completes at once, and merge fails on the first error.
        val completables = duosMap.keys.map { getDuo(it, true).ignoreElement() }
        return Completable.merge(completables)
    }

    private fun addCacheTime(assetId: String) {
        duoCacheTime[assetId] = System.currentTimeMillis()
        duoDirty[assetId] = false
    }

    private fun useCache(assetId: String): Boolean {
        val dirty = duoDirty.getOrDefault(assetId, false)
        if (dirty) {
            return false
        }
        // Example: fetched at 1000 ms, a call at 200000 ms gives 199000 < 300000 and uses the
        // cache, while one at 400000 ms refetches.
        val lastUpdate = duoCacheTime.getOrDefault(assetId, 0)
        return System.currentTimeMillis() - lastUpdate < CACHE_TIME_IN_MILLIS
    }
}
