/*
 * Declares product, addon, insurance, device and router operations, most of them keyed by an id
 * String. Router calls also take a macAddress, and the calls that change radio settings take a
 * Frequency. Reads come back as Single or Flowable. Writes come back as Single<Unit> or
 * Completable, and both only signal success or failure. The companion holds fixed ProductType
 * arrays of the same type as the types parameter of getProducts.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.product_settings.AddonType
import se.lanvifen.target.data.remote.models.customer.product_settings.BlockInfo
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateAliasRequest
import se.lanvifen.target.data.remote.models.customer.settings.UpdateAddon
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.GetAddonsResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetBroadbandInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.IpEntity

interface ProductSettingsRepository {

    companion object {
        /**
         * Holds ten ProductType values and is built once, when the companion is initialized.
         */
        val ALL_PRODUCT_TYPES: Array<ProductType> = arrayOf(
            ProductType.POSTPAID_MOBILE,
            ProductType.POSTPAID_MOBILE_BROADBAND,
            ProductType.HARDWARE,
            ProductType.BROADBAND,
            ProductType.FIBER,
            ProductType.PREPAID,
            ProductType.TELEPHONY,
            ProductType.TV,
            ProductType.INSURANCE,
            ProductType.HARDWARE_INSTALLMENT,
        )

        /**
         * A two-entry array whose entries both also appear in ALL_PRODUCT_TYPES.
         */
        val REFILLABLE_PRODUCT_TYPES: Array<ProductType> = arrayOf(
            ProductType.POSTPAID_MOBILE,
            ProductType.PREPAID,
        )
    }

    /**
     * Besides the id, this call takes the device imei and a BlockInfo. Success is a single Unit
     * emission.
     */
    fun barrHardwareDevice(
        id: String,
        imei: String,
        info: BlockInfo
    ): Single<Unit>

    fun cancelInsurance(id: String, insuranceId: String): Single<Unit>
    /**
     * Enable, disable and reset, plus the password and SSID updates, return Completable. rebootRouter
     * instead returns a Single of IpEntity.
     */
    fun disableRouter(
        id: String,
        macAddress: String,
        frequency: Frequency
    ): Completable

    fun enableRouter(
        id: String,
        macAddress: String,
        frequency: Frequency
    ): Completable
    fun getAddons(id: String): Single<GetAddonsResponse>


    /**
     * types is nullable and defaults to null, so getProducts() with no argument passes null, and
     * the implementation decides what null selects.
     */
    fun getProducts(types: Array<ProductType>? = null): Single<List<BaseProduct>>
    fun getRouterInfo(id: String, macAddress: String): Single<GetRouterInfoResponse>
    fun getRouters(id: String): Single<GetBroadbandInfoResponse>
    /**
     * Keyed by subscriptionId rather than the id that getAddons takes. It streams List<Addon>,
     * whereas getAddons returns one GetAddonsResponse.
     */
    fun observeAddons(subscriptionId: String): Flowable<List<Addon>>
    fun observeProducts(): Flowable<List<BaseProduct>>

    fun rebootRouter(id: String, macAddress: String): Single<IpEntity>
    fun removeProductAlias(id: String): Single<Unit>
    fun resetRouter(id: String, macAddress: String): Completable

    fun updateAddon(
        id: String,
        addonType: AddonType,
        updateAddon: UpdateAddon
    ): Single<Unit>

    fun updateProductAlias(id: String, request: UpdateAliasRequest): Single<Unit>

    /**
     * frequency is nullable here and in updateRouterSsid, unlike in enableRouter and
     * disableRouter, so a caller may pass null for it.
     */
    fun updateRouterPassword(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        password: String,
    ): Completable

    fun updateRouterSsid(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        ssid: String,
    ): Completable
}
