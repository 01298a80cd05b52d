/*
 * Stands in for the product settings backend by returning canned product and addon data from
 * MockedData and answering most write calls with success, either immediately or after a delay.
 * getProducts and getAddons wrap the canned responses with toSingle. On success they store the
 * result in an in-memory cache and emit a tick on a shared flow that replays its latest value.
 * observeProducts and observeAddons turn those flows into Flowables that re-read the cache on each
 * tick. The cache write and tick run in a coroutine on the IO dispatcher, so they land only after
 * the Single has already delivered its value.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.data.remote.models.customer.product_settings.AddonType
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.BlockInfo
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.data.remote.models.customer.product_settings.GetAddonsResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.IpEntity
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.data.remote.models.customer.product_settings.GetBroadbandInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateAliasRequest
import se.lanvifen.target.data.remote.models.customer.settings.UpdateAddon
import se.lanvifen.target.data.repository.ProductSettingsRepository

class ProductSettingsRepositoryMocked(context: Context) : ProductSettingsRepository {

    private val mockedData = MockedData(context)

    /**
     * Addons responses keyed by subscription id; getAddons fills it and observeAddons reads it.
     */
    private val productAddons = ConcurrentHashMap<String, GetAddonsResponse>()
    /**
     * With replay = 1, a subscriber that arrives after a tick still receives the latest one and
     * reads the cache at once.
     */
    private val productAddonsChannel =
        MutableSharedFlow<Unit>(replay = 1)
    /**
     * Stays null until a getProducts call succeeds; observeProducts turns null into an empty list.
     */
    private var products: List<BaseProduct>? = null
    private val productsChannel = MutableSharedFlow<Unit>(replay = 1)

    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        // Sends an initial addons tick so that observeAddons emits on subscribe. The addons cache
        // is empty at that point, so the tick starts a fetch. productsChannel gets no such tick,
        // so observeProducts stays silent until getProducts succeeds.
        scope.launch {
            productAddons.clear()
            productAddonsChannel.emit(Unit)
        }
    }

    companion object {

        /**
         * The when has only an else branch, so every error becomes e.toException().
         */
        private fun mapProductsError(e: T2ApiError): Throwable {
            return when (e) {
                else -> e.toException()
            }
        }

        private fun mapAddonsError(e: T2ApiError): Throwable {
            return when (e) {
                else -> e.toException()
            }
        }
    }

    override fun disableRouter(
        id: String,
        macAddress: String,
        frequency: Frequency
    ): Completable {
        return Completable.complete()
    }

    override fun enableRouter(id: String, macAddress: String, frequency: Frequency): Completable {
        return Completable.complete()
    }

    override fun getAddons(id: String): Single<GetAddonsResponse> {
        // The id is not used to choose data, so every id receives the same canned response.
        return toSingle({ testAddons() }, ::mapAddonsError)
            .doOnSuccess {
                scope.launch {
                    productAddons[id] = it
                    productAddonsChannel.emit(Unit)
                }
            }
    }

    /**
     * The types filter is ignored, and the full canned list is returned.
     */
    override fun getProducts(types: Array<ProductType>?): Single<List<BaseProduct>> {
        return toSingle({ testProducts() }, ::mapProductsError)
            .doOnSuccess {
                scope.launch {
                    products = it
                    productsChannel.emit(Unit)
                }
            }
    }

    override fun observeAddons(subscriptionId: String): Flowable<List<Addon>> {
        return productAddonsChannel.asFlowable().flatMap {
            // On a cache miss, the successful getAddons emits the fetched items and also schedules
            // a new tick. That tick then hits the cache, so a first observer receives the list
            // twice. A failed fetch yields an empty list and caches nothing, so the next tick
            // tries again. Any getAddons success, from any caller, re-emits to every observer.
            when (val response = productAddons[subscriptionId]) {
                null -> getAddons(subscriptionId)
                    .map { response -> response.items ?: emptyList() }
                    .toFlowable()
                    .onErrorReturnItem(emptyList())
                else -> Flowable.just(response.items ?: emptyList())
            }
        }
    }

    override fun observeProducts(): Flowable<List<BaseProduct>> {
        return productsChannel.asFlowable().flatMap {
            // Emits whatever snapshot is current when the tick arrives.
            Flowable.just(products ?: emptyList())
        }
    }

    override fun removeProductAlias(id: String): Single<Unit> = Single.just(Unit)

    override fun rebootRouter(id: String, macAddress: String): Single<IpEntity> =
        Single.just(IpEntity("0.0.0.0"))

    override fun updateProductAlias(id: String, request: UpdateAliasRequest): Single<Unit> =
        Single.just(Unit)

    /**
     * Completes after 3000 ms on RxJava's default computation scheduler.
     */
    override fun cancelInsurance(id: String, insuranceId: String): Single<Unit> =
        Single.just(Unit).delay(3000, TimeUnit.MILLISECONDS)

    override fun barrHardwareDevice(
        id: String,
        imei: String,
        info: BlockInfo
    ): Single<Unit> = Single.just(Unit)

    /**
     * Subscribers receive onError and never a value.
     */
    override fun getRouterInfo(id: String, macAddress: String): Single<GetRouterInfoResponse> =
        Single.error(Exception("Not yet implemented"))

    override fun getRouters(id: String): Single<GetBroadbandInfoResponse> =
        Single.error(Exception("Not yet implemented"))

    override fun resetRouter(
        id: String,
        macAddress: String
    ): Completable = Completable.complete()

    override fun updateRouterPassword(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        password: String
    ): Completable = Completable.complete()

    override fun updateRouterSsid(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        ssid: String
    ): Completable = Completable.complete()

    override fun updateAddon(
        id: String,
        addonType: AddonType,
        updateAddon: UpdateAddon
    ): Single<Unit> {
        // The delay is drawn from 500 inclusive to 1000 exclusive once per updateAddon call, for
        // example 742 ms. Resubscribing to the same returned Single reuses that value.
        val delay = Random.nextLong(500, 1000)

        return Single.just(Unit)
            .delay(delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Reads the same MockedData list on every call.
     */
    private fun testProducts(): NetworkResponse<List<BaseProduct>, T2ApiError> {
        return NetworkResponse.Success(mockedData.settings.products.items)
    }

    private fun testAddons(): NetworkResponse<GetAddonsResponse, T2ApiError> {
        return NetworkResponse.Success(mockedData.settings.addons)
    }
}
