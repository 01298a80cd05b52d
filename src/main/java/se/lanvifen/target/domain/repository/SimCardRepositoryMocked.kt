/*
 * Serves SIM card data from an in-memory list instead of a remote service, implementing
 * SimCardRepository with RxJava types. The list starts with five fixed cards. Each method that
 * edits the cache pushes it through subjectSimCards, so every stream from the observeSimCards
 * variants sees the change. replaceSimCard drops pending cards and adds one new card, and on an IO
 * coroutine it records an Order and signals orderChannel, which observeSimCardOrders turns into a
 * one-item or empty list. getReplacedSimCard and getSimCardActivationData read or remove cards
 * from that same list, so their results depend on which calls came first.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.PrepaidExpiryDate
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.simcards.Order
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import se.lanvifen.target.data.repository.SimCardRepository
import timber.log.Timber

class SimCardRepositoryMocked : SimCardRepository {

    /**
     * Holds only the latest order. testReplaceSimCard sets it, and observeSimCardOrders reads it
     * each time orderChannel fires, so it stays null until a replacement has run.
     */
    private var order: Order? = null

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * With replay = 1, a subscriber that arrives after a replacement still gets the last signal
     * and so sees the stored order. Before any emit, new subscribers get nothing, not even an
     * empty list.
     */
    private val orderChannel = MutableSharedFlow<Unit>(replay = 1)

    private val cachedSimCards = mutableListOf<SimCard>()
    /**
     * A BehaviorSubject replays the last pushed list to each new subscriber.
     */
    private val subjectSimCards = BehaviorSubject.create<List<SimCard>>()

    /**
     * This is a getter, so each read builds fresh SimCard copies. Only the first card has a
     * parentMsisdn and deviceInfo; it is the one active physical card, and the other four are
     * eSIMs needing activation.
     */
    private val _mockedSimCards: List<SimCard>
        get() = listOf(
            SimCard().copy(
                parentMsisdn = "46701740605",
                pin1 = "0000",
                pin2 = "3113",
                puk1 = "51094505",
                puk2 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005555",
                msisdn = "46701740605",
                eSim = false,
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVE,
                deviceInfo = SimCard.DeviceInfo("Samsung", "SM-G900F", "353032115277960")
            ),

            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk1 = "51094505",
                puk2 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005556",
                msisdn = "46701740606",
                eSim = true,
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVATION_REQUIRED
            ),

            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk1 = "51094505",
                puk2 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005557",
                msisdn = "46701740607",
                eSim = true,
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVATION_REQUIRED
            ),

            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk1 = "51094505",
                puk2 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005558",
                msisdn = "46701740608",
                eSim = true,
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVATION_REQUIRED
            ),

            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk1 = "51094505",
                puk2 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005559",
                msisdn = "46701740609",
                eSim = true,
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVATION_REQUIRED
            ),
        )

    /**
     * Seeds the cache and the subject, so observers that subscribe before any other call receive
     * the five starting cards.
     */
    init {
        cachedSimCards.addAll(_mockedSimCards)
        subjectSimCards.onNext(cachedSimCards)
    }

    override fun getSimCards(deviceInfo: Boolean): Single<List<SimCard>> {
        // Returns a copy of the list, so later cache edits do not change this result, and the
        // deviceInfo flag is ignored. doFinally re-pushes the cache, so observers get a fresh
        // emission after each fetch.
        return Single.just(cachedSimCards.toList())
            .doFinally { subjectSimCards.onNext(cachedSimCards) }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun observeSimCards(): Flowable<List<SimCard>> {
        // BUFFER keeps every emission rather than dropping any when a consumer lags.
        return subjectSimCards
            .toFlowable(BackpressureStrategy.BUFFER)
            .doOnNext { Timber.d("Items: ${it.size}") }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun observeSimCards(msisdn: String): Flowable<List<SimCard>> {
        // Overwrites msisdn on every cached card before subscribing, so all cards then share the
        // requested number. For example, a call with X leaves all five starting cards reporting
        // msisdn X.
        cachedSimCards.replaceAll { it.copy(msisdn = msisdn) }
        subjectSimCards.onNext(cachedSimCards)
        return subjectSimCards.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun observeSimCards(msisdn: String, eSim: Boolean): Flowable<List<SimCard>> {
        cachedSimCards.replaceAll { it.copy(msisdn = msisdn) }
        subjectSimCards.onNext(cachedSimCards)
        // The filter runs on each emission, not once, so cards added later are filtered too. With
        // the starting data, eSim = true yields four cards and eSim = false yields one.
        return subjectSimCards.toFlowable(BackpressureStrategy.BUFFER)
            .map { simCards ->
                simCards.filter { simCard -> simCard.eSim == eSim }
            }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun observeSimCardsByAssetId(assetId: String): Flowable<List<SimCard>> {
        // Like the msisdn variants, this sets parentAssetId on every cached card, so no card keeps
        // its own asset id.
        cachedSimCards.replaceAll {
            it.copy(parentAssetId = assetId)
        }
        subjectSimCards.onNext(cachedSimCards)
        return subjectSimCards.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun getSimCardExpiryDate(identifier: String): Single<PrepaidExpiryDate> {
        // Always fails, whatever identifier is passed.
        return Single.error(Exception("Missing SimCard"))
    }

    override fun replaceSimCard(
        iccid: String,
        bankIdOrderRef: String?,
        options: SimCardReplacementOptions
    ): Single<Unit> {
        // toSingle turns the NetworkResponse into a Single and maps the error branch through
        // toException. delay holds back only the emitted result, by three seconds; it does not
        // postpone the cache changes made by testReplaceSimCard.
        return toSingle(
            {
                testReplaceSimCard(
                    iccid = iccid,
                    bankIdOrderRef = bankIdOrderRef,
                    options = options
                )
            },
            { it.toException() }
        )
            .delay(3L, TimeUnit.SECONDS)
    }

    override fun getReplacedSimCard(oldIccid: String): Single<SimCard> {
        return Single.create { emitter ->
            // Prefer the replacement card, else any card still waiting for activation or delivery
            val simCard = cachedSimCards
                .find { it.iccid == "89462048016001225594" }
                ?: cachedSimCards
                    .firstOrNull {
                        it.status == SimCard.SimCardStatus.ACTIVATION_REQUIRED ||
                            it.status == SimCard.SimCardStatus.DELIVERY
                    }
            // With the starting data and no replacement yet, this falls back to the first eSIM
            // needing activation (iccid ending 5556). It errors only when the replacement card is
            // absent and no pending card is left.
            if (simCard == null) {
                emitter.onError(NullPointerException("Missing SimCard"))
                return@create
            }
            emitter.onSuccess(simCard)
        }
    }

    override fun getSimCardActivationData(
        iccid: String,
        includeQr: Boolean,
        bankIdOrderRef: String?
    ): Single<ActivateSimCard> {
        // The card leaves the cache, and observers see this straight away.
        cachedSimCards.removeAll { it.iccid == iccid }
        subjectSimCards.onNext(cachedSimCards)

        // The activation code and QR payload are fixed strings, returned whatever iccid, includeQr
        // or bankIdOrderRef is passed.
        return Single.just(
            ActivateSimCard().copy(
                activationCode = "1\$smdp.example\$MXJJILXOKK50B190",
                qrCode = "iVBORw0KGgoAAAANSUhEUgAAAH0AAAB9CAIAAAAA4vtyAAACAUlEQVR42u3bUZLjIAwFwNz/0rtXGNBDwnbrMwlx0VSBJNu/f2Iifgi4cxfcuQvu3AV37oI7d8GdO3fBnbvgzl2MuP9qUbzW3ldLv4nPgjt37tvuxVFLn+wNb5gFd+7ce9yX9tPUPP/yh3vLFp8Fd+7cp9z3srTiGcCdO/dv7u+pgvMvX3Hnzv2h7qnVGhn+3T4Bd+5PcC92ri/55HP3Pbhzf4J7PIrZZ7F31j1Z7ty5p/f3pVHFtnsqoTxRpnLnzn12gy6uTTyOLgB37tzjHa6lkm/kwaNiH587d+5TeWT85NhbyKVRPcUtd+7c4xtrvLtdhEstEnfu3Hvq1YYXP/ZmHr+Hx50793vyyDhufNRe4Xp7/s6d++vcR1LMpYQydYlLz1Xu3D/gXrx1twdXvHrqJOPOnfuUe3FfTrXDzj1YcGn/nTv3L7kvEZy71lRLnTt37p37e7zAO/do9ch0uHPnHnSf3fHjKWZwAbhz596aUdXe9yieAXsl8aX3Pbhzf517fK8sFpx7Ne07n3/nzv117g2V57kKttji586d+1S92rCf7mV7DScQd+7cb3Y/94BC6nWR2/uR3LlzL4xaOh7ONb9evr9z5/4E9+JqnetnpRJB7ty5P73/XjwnOodz5869x11w5y64cxfcuXMX3LkL7twFd+6CO3fBnbvgPhX/Aa21MWPG3VYuAAAAAElFTkSuQmCC"
            )
        )
    }

    override fun observeSimCardOrders(): Flowable<List<Order>> {
        // switchMap reads order at emission time, so each signal yields either a one-item list
        // with the current order or an empty list. Nothing is emitted until the first signal.
        return orderChannel.asFlowable()
            .switchMap { _ ->
                order?.let { Flowable.just(listOf(it)) }
                    ?: Flowable.just(emptyList<Order>())
            }
    }

    private fun testReplaceSimCard(
        iccid: String,
        bankIdOrderRef: String?,
        options: SimCardReplacementOptions
    ): NetworkResponse<Unit, T2ApiError> {
        // Pending cards make way for the new one
        cachedSimCards.removeAll {
            it.status == SimCard.SimCardStatus.ACTIVATION_REQUIRED ||
                it.status == SimCard.SimCardStatus.DELIVERY
        }

        // The new card is an eSIM needing activation only for VOICE_ESIM_DIGITAL; any other type
        // gives a physical card in DELIVERY. getReplacedSimCard finds it by this iccid either way.
        cachedSimCards.add(
            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk1 = "51094505",
                puk2 = "81038057",
                imsi = "240070950137462",
                iccid = "89462048016001225594",
                msisdn = "46701740610",
                eSim = options.type == SimCardReplacementOptions.SimType.VOICE_ESIM_DIGITAL,
                type = SimCard.SimCardType.MAIN,
                status = when (options.type) {
                    SimCardReplacementOptions.SimType.VOICE_ESIM_DIGITAL -> {
                        SimCard.SimCardStatus.ACTIVATION_REQUIRED
                    }
                    else -> {
                        SimCard.SimCardStatus.DELIVERY
                    }
                }
            )
        )

        subjectSimCards.onNext(cachedSimCards)

        // The order is stored and signalled on the IO dispatcher, so this can finish after the
        // method has returned. Storing it before the emit ensures observeSimCardOrders reads the
        // new order when the signal arrives.
        scope.launch {
            order = Order(
                type = options.type,
                deliveryAddress = options.deliveryAddress
            )
            orderChannel.emit(Unit)
        }

        // Always reports success; iccid and bankIdOrderRef are not used.
        return NetworkResponse.Success(Unit)
    }

    override fun cancelSimCard(iccid: String): Completable {
        // fromAction defers the removal until subscription, whereas getSimCardActivationData
        // removes its card as soon as it is called. An unknown iccid removes nothing but still
        // re-pushes the list.
        return Completable.fromAction {
            cachedSimCards.removeAll { it.iccid == iccid }
            subjectSimCards.onNext(cachedSimCards)
        }
    }
}
