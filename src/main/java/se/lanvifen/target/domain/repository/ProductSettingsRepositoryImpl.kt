/*
 * Wraps each CustomerProductSettingsApi call in an RxJava Single or Completable through toSingle,
 * mapping failures with toException. Successful product and addon fetches are also cached in
 * memory. Each cache write is followed by a Unit signal on a replay-one shared flow, and the
 * observe methods re-read the cache whenever that signal arrives. Session logout and every brand
 * emission empty both caches and signal, so observers fall back to empty lists. Observers see
 * nothing useful until getProducts or getAddons has succeeded at least once.
 */
package se.lanvifen.target.domain.repository


import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable

import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.data.remote.models.customer.product_settings.AddonType
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.BlockInfo
import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.data.remote.models.customer.product_settings.GetAddonsResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetBroadbandInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.IpEntity
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateAliasRequest
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateRouterPasswordPayload
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateRouterPayload
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateRouterSsidPayload
import se.lanvifen.target.data.remote.models.customer.settings.UpdateAddon
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

class ProductSettingsRepositoryImpl(
    private val customerProductSettingsApi: CustomerProductSettingsApi,
    private val brandRepository: BrandRepository,
    sessionRepository: SessionRepository,
) : ProductSettingsRepository {

    /**
     * Cache writes and signal emits run as coroutines on this IO scope, so they finish
     * asynchronously after the Rx callback that launched them has returned.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Null means not fetched yet or cleared; observeProducts turns null into an empty list.
     */
    private var products: List<BaseProduct>? = null
    /**
     * The Unit carries no data, only "re-read the cache". With replay of one, a late subscriber at
     * once gets the last signal and reads the current field value. Before the first emit, a
     * subscriber receives nothing.
     */
    private val productsChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Keyed by the id given to getAddons, and looked up by the subscriptionId given to
     * observeAddons, so both must use the same key.
     */
    private val productAddons = ConcurrentHashMap<String, GetAddonsResponse>()
    private val productAddonsChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Holds only the session subscription made in init.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * distinctUntilChanged compares isLoggedIn alone, so only login-state transitions reach the
     * subscriber. The first session value always passes, so a logged-out start also clears and
     * signals.
     */
    init {
        // Clear cached data once the user logs out
        val disposable = sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
            .map { it.isLoggedIn }
            .subscribe(
                { isLoggedIn ->
                    if (!isLoggedIn) {
                        // emit is a suspend function, so the cleanup runs in a coroutine instead
                        // of on the Rx scheduler thread.
                        scope.launch {
                            products = null
                            productAddons.clear()
                            productsChannel.emit(Unit)
                            productAddonsChannel.emit(Unit)
                            Timber.i("Cleanup ProductSettingsRepository")
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
        compositeDisposable.add(disposable)
        // Drop cached products and addons whenever the brand changes
        scope.launch {
            // collectLatest cancels an unfinished block when a newer brand arrives. Each block
            // clears both caches and signals both flows.
            brandRepository.brand.collectLatest {
                products = null
                productAddons.clear()
                productAddonsChannel.emit(Unit)
                productsChannel.emit(Unit)
            }
        }
    }

    /**
     * The caller gets the fetched list unchanged. The cache write happens later in the IO scope.
     * On failure no coroutine is launched, and the old cache and observers stay as they were.
     */
    override fun getProducts(types: Array<ProductType>?): Single<List<BaseProduct>> =
        getProductsApi(types).doOnSuccess { response ->
            scope.launch {
                products = response
                productsChannel.emit(Unit)
            }
        }

    /**
     * flatMap reads products at the moment each signal is delivered. For example, after
     * getProducts yields [A, B], observers get [A, B]; after a logout they get an empty list.
     */
    override fun observeProducts(): Flowable<List<BaseProduct>> =
        productsChannel.asFlowable().flatMap { Flowable.just(products ?: emptyList()) }

    override fun removeProductAlias(id: String): Single<Unit> =
        removeProductAliasApi(id)

    override fun updateProductAlias(
        id: String,
        request: UpdateAliasRequest
    ): Single<Unit> =
        updateProductAliasApi(id, request)

    /**
     * Caches the full response under id. A second call for the same id overwrites the earlier
     * entry and signals again.
     */
    override fun getAddons(id: String): Single<GetAddonsResponse> =
        getAddonsApi(id).doOnSuccess { response ->
            scope.launch {
                productAddons[id] = response
                productAddonsChannel.emit(Unit)
            }
        }

    /**
     * The signal is shared by all ids, so this stream re-emits whenever any id's addons change or
     * are cleared. It yields an empty list when subscriptionId has no cached entry.
     */
    override fun observeAddons(subscriptionId: String): Flowable<List<Addon>> =
        productAddonsChannel.asFlowable().flatMap { Flowable.just(productAddons[subscriptionId]?.items ?: emptyList()) }

    /**
     * Leaves productAddons untouched. Observers only see the change after getAddons is called
     * again for that id.
     */
    override fun updateAddon(
        id: String,
        addonType: AddonType,
        updateAddon: UpdateAddon,
    ): Single<Unit> = updateAddonApi(id, addonType, updateAddon)

    /**
     * Completes or errors only; any response body is dropped by ignoreElement in disableRouterApi.
     */
    override fun disableRouter(
        id: String,
        macAddress: String,
        frequency: Frequency,
    ): Completable = disableRouterApi(id, macAddress, frequency)

    override fun enableRouter(
        id: String,
        macAddress: String,
        frequency: Frequency,
    ): Completable = enableRouterApi(id, macAddress, frequency)

    /**
     * A null frequency is passed through as-is into UpdateRouterSsidPayload.
     */
    override fun updateRouterSsid(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        ssid: String,
    ): Completable = updateRouterSsidApi(id, macAddress, frequency, ssid)

    override fun updateRouterPassword(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        password: String,
    ): Completable = updateRouterPasswordApi(id, macAddress, frequency, password)

    /**
     * Unlike the other router actions, this keeps the response and returns it as an IpEntity.
     */
    override fun rebootRouter(
        id: String,
        macAddress: String,
    ): Single<IpEntity> = rebootRouterApi(id, macAddress)

    /**
     * Calls the API's factoryResetRouter endpoint and ignores its body.
     */
    override fun resetRouter(
        id: String,
        macAddress: String,
    ): Completable = resetRouterApi(id, macAddress)

    override fun barrHardwareDevice(
        id: String,
        imei: String,
        info: BlockInfo,
    ): Single<Unit> = barrHardwareDeviceApi(id, imei, info)

    /**
     * Not cached, so each call goes to the API.
     */
    override fun getRouters(id: String): Single<GetBroadbandInfoResponse> =
        getRoutersApi(id)

    override fun getRouterInfo(
        id: String,
        macAddress: String,
    ): Single<GetRouterInfoResponse> = getRouterInfoApi(id, macAddress)

    override fun cancelInsurance(
        id: String,
        insuranceId: String,
    ): Single<Unit> = cancelInsuranceApi(id, insuranceId)

    /**
     * A null types array is sent as an empty array. Only the items list of the response is kept.
     */
    private fun getProductsApi(types: Array<ProductType>?): Single<List<BaseProduct>> =
        toSingle({ customerProductSettingsApi.getProducts(types ?: emptyArray()) }, { it.toException() })
            .map { it.items }

    private fun removeProductAliasApi(id: String): Single<Unit> =
        toSingle({ customerProductSettingsApi.removeProductAlias(id) }, { it.toException() })

    private fun updateProductAliasApi(
        id: String,
        request: UpdateAliasRequest
    ): Single<Unit> =
        toSingle({ customerProductSettingsApi.updateProductAlias(id, request) }, { it.toException() })

    private fun getAddonsApi(id: String): Single<GetAddonsResponse> =
        toSingle({ customerProductSettingsApi.getAddons(id) }, { it.toException() })

    private fun updateAddonApi(
        id: String,
        addonType: AddonType,
        addon: UpdateAddon,
    ): Single<Unit> = toSingle({ customerProductSettingsApi.updateAddon(id, addonType, addon) }, { it.toException() })

    /**
     * UpdateRouterPayload wraps only the frequency. The MAC address goes as a separate argument.
     */
    private fun disableRouterApi(
        id: String,
        macAddress: String,
        frequency: Frequency,
    ): Completable = toSingle(
        { customerProductSettingsApi.disableRouter(id, macAddress, UpdateRouterPayload(frequency)) },
        { it.toException() }
    )
        .ignoreElement()

    private fun enableRouterApi(
        id: String,
        macAddress: String,
        frequency: Frequency,
    ): Completable = toSingle(
        { customerProductSettingsApi.enableRouter(id, macAddress, UpdateRouterPayload(frequency)) },
        { it.toException() }
    )
            .ignoreElement()

    /**
     * frequency and ssid go into UpdateRouterSsidPayload, and the result is reduced to completion
     * or error.
     */
    private fun updateRouterSsidApi(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        ssid: String,
    ): Completable = toSingle({
        customerProductSettingsApi.updateSsidRouter(id, macAddress, UpdateRouterSsidPayload(
            frequency = frequency,
            ssid = ssid
        ))
    }, { it.toException() })
            .ignoreElement()

    /**
     * Same shape as updateRouterSsidApi, carrying the password in UpdateRouterPasswordPayload.
     */
    private fun updateRouterPasswordApi(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        password: String,
    ): Completable = toSingle({
        customerProductSettingsApi.updatePasswordRouter(id, macAddress, UpdateRouterPasswordPayload(
            frequency = frequency,
            password = password
        ))
    }, { it.toException() })
        .ignoreElement()

    /**
     * The API response is the Single's value, with errors mapped by toException like every other
     * call here.
     */
    private fun rebootRouterApi(
        id: String,
        macAddress: String,
    ): Single<IpEntity> = toSingle({ customerProductSettingsApi.rebootRouter(id, macAddress) }, { it.toException() })

    private fun resetRouterApi(
        id: String,
        macAddress: String,
    ): Completable =
        toSingle({ customerProductSettingsApi.factoryResetRouter(id, macAddress) }, { it.toException() })
            .ignoreElement()

    /**
     * The device is addressed by imei under id, with blockInfo sent as given.
     */
    private fun barrHardwareDeviceApi(
        id: String,
        imei: String,
        blockInfo: BlockInfo,
    ): Single<Unit> =
        toSingle({ customerProductSettingsApi.barrHardwareDevice(id, imei, blockInfo) }, { it.toException() })

    private fun getRoutersApi(
        id: String,
    ): Single<GetBroadbandInfoResponse> =
        toSingle({ customerProductSettingsApi.getRouters(id) }, { it.toException() })

    private fun getRouterInfoApi(
        id: String,
        macAddress: String,
    ): Single<GetRouterInfoResponse> =
        toSingle({ customerProductSettingsApi.getRouterInfo(id, macAddress) }, { it.toException() })

    /**
     * Maps to a Single<Unit>, so callers learn only success or the mapped error.
     */
    private fun cancelInsuranceApi(
        id: String,
        insuranceId: String,
    ): Single<Unit> =
        toSingle({ customerProductSettingsApi.cancelInsurance(id, insuranceId) }, { it.toException() })
}
