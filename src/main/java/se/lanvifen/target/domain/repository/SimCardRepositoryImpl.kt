/*
 * Keeps a customer's SIM card data: remote calls fetch cards, activation data and replacement
 * results, write them into Room tables through two DAOs, and observers read those tables as
 * Flowables that update after each write. A pending replacement order is held only in memory, and
 * a replayed shared flow tells observers to read it again. On logout, the init subscription clears
 * the order and both tables on an IO coroutine scope. The database writes run inside map or
 * doOnSuccess, so they happen only when a call succeeds and something subscribes.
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
import se.lanvifen.target.data.local.TargetRoomDatabase
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.local.entities.customer.simcards.PrepaidExpiryDate
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.Tele2CustomerSimCardsApi
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.simcards.CustomerSimCardsApi
import se.lanvifen.target.data.remote.models.customer.simcards.Order
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.repository.SimCardRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class SimCardRepositoryImpl(
    private val simCardsApi: CustomerSimCardsApi,
    private val targetRoomDatabase: TargetRoomDatabase,
    sessionRepository: SessionRepository,
    private val simCardApi: Tele2CustomerSimCardsApi
) : SimCardRepository {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The flow carries no data and only triggers a fresh read of order. With replay = 1, a new
     * subscriber gets the last signal at once, but before the first emit it gets nothing.
     */
    private val orderChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Holds at most one order, so each successful replacement overwrites the previous one.
     */
    private var order: Order? = null

    private val simCardDao by lazy { targetRoomDatabase.simCardDao() }
    private val activateSimCardDao by lazy { targetRoomDatabase.activateSimCardDao() }

    private val compositeDisposable = CompositeDisposable()

    init {
        // Comparing only isLoggedIn means other session updates do nothing, and cleanup runs once
        // for each change to logged out.
        sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { it.isLoggedIn }
            .subscribe({ loggedIn ->
                if (!loggedIn) {
                    scope.launch {
                        // Cleared before the emit so that observers read null and receive an empty
                        // list.
                        order = null
                        orderChannel.emit(Unit)
                        simCardDao.deleteAll()
                        activateSimCardDao.deleteAll()
                        Timber.i("Cleanup SimCardRepositoryImpl")
                    }
                }
            }, {
                // An error ends this subscription, so later logouts would no longer trigger
                // cleanup.
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    override fun getSimCards(deviceInfo: Boolean): Single<List<SimCard>> {
        // Each subscription sends a new request. For example, subscriptions holding 2 and 1 cards
        // give a flat list of 3, each stamped with its subscription's msisdn. The filter keeps
        // non-eSIM cards and drops an eSIM whose iccid is null or empty.
        return toSingle({ simCardsApi.getSimCards(deviceInfo) }, { it.toException() })
            .map { response ->
                val simCards = response.items.map { subscriptionWithSimCards ->
                    subscriptionWithSimCards.simcards
                        // Skip missing eSim cards
                        .filter { simCard -> simCard.eSim != true || !simCard.iccid.isNullOrEmpty() }
                        .map { simCard -> simCard.copy(msisdn = subscriptionWithSimCards.msisdn) }
                }.flatten()
                // Replaces the whole table, so cards missing from the response also vanish from
                // every observeSimCards stream.
                simCardDao.deleteAllAndInsert(simCards)
                simCards
            }
    }

    override fun observeSimCards(): Flowable<List<SimCard>> {
        return simCardDao.getAll()
    }

    override fun observeSimCards(msisdn: String): Flowable<List<SimCard>> {
        return simCardDao.getAll(msisdn)
    }

    override fun observeSimCards(msisdn: String, eSim: Boolean): Flowable<List<SimCard>> {
        return simCardDao.getAll(msisdn, eSim)
    }

    override fun observeSimCardsByAssetId(assetId: String): Flowable<List<SimCard>> {
        return simCardDao.getAllByAssetId(assetId)
    }

    override fun replaceSimCard(
        iccid: String,
        bankIdOrderRef: String?,
        options: SimCardReplacementOptions
    ): Single<Unit> {
        // The order is recorded only after the API call succeeds. Because it is set in a launched
        // coroutine, the Single can finish before order changes.
        return toSingle({ simCardsApi.replaceSimCard(iccid, bankIdOrderRef, options) }, { it.toException() })
            .doOnSuccess {
                scope.launch {
                    order = Order(
                        type = options.type,
                        deliveryAddress = options.deliveryAddress,
                        iccid = iccid
                    )
                    orderChannel.emit(Unit)
                }
            }
    }

    override fun observeSimCardOrders(): Flowable<List<Order>> {
        return orderChannel
            .asFlowable()
            .switchMap {
                // Read when each signal arrives, so observers see the latest order even if it
                // changed between emits.
                val currentOrder = order
                if (currentOrder == null) {
                    Flowable.just(emptyList<Order>())
                } else {
                    Flowable.just(listOf(currentOrder))
                }
            }
    }

    override fun getSimCardExpiryDate(identifier: String): Single<PrepaidExpiryDate> {
        return toSingle({ simCardsApi.getSimCardExpiryDate(identifier) }, { it.toException() })
    }

    override fun getReplacedSimCard(oldIccid: String): Single<SimCard> {
        return toSingle({ simCardsApi.getReplacementSimCard(oldIccid) }, { it.toException() })
            .map { response ->
                simCardDao.deleteByIccid(oldIccid)
                simCardDao.insert(response)
                response
            }
    }

    override fun getSimCardActivationData(
        iccid: String,
        includeQr: Boolean,
        bankIdOrderRef: String?
    ): Single<ActivateSimCard> {
        return toSingle(
            { simCardsApi.getSimCardActivationData(iccid, includeQr, bankIdOrderRef) },
            { it.toException() }
        )
            .map { response ->
                activateSimCardDao.deleteByIccid(iccid)
                activateSimCardDao.insert(response)
                response
            }
    }

    /**
     * This call goes through simCardApi, not simCardsApi. ignoreElement drops the response, so
     * callers only learn whether the call succeeded.
     */
    override fun cancelSimCard(iccid: String): Completable {
        // The cancelled card leaves the stored list, so observers no longer see it.
        return toSingle({ simCardApi.cancelSimCard(iccid, null) }, { it.toException() })
            .doOnSuccess { simCardDao.deleteByIccid(iccid) }
            .ignoreElement()
    }
}
