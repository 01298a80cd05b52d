/*
 * Declares the suspend endpoints for per-product settings: aliases, product listing, addons,
 * insurance cancellation, routers and hardware-device barring. Each method maps to one HTTP call,
 * and its @Path arguments are placed into the placeholders of the relative URL. Every method takes
 * an optional mock query flag; when it is left null, Retrofit leaves the parameter out of the
 * request. Each result is wrapped in NetworkResponse, with T2ApiError as the error type and Unit
 * where no body is read. Each method's @ApiError lists the ApiErrors classes for that call, and
 * getProducts sends every element of types as its own repeated types query parameter.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.models.customer.settings.UpdateAddon

/**
 * Retrofit builds the implementation at runtime. The paths have no leading slash, so they resolve
 * against the base URL set on that Retrofit instance.
 */
interface CustomerProductSettingsApi {

    /**
     * Method: PUT
     * Description: Updates a product alias
     */
    @PUT("products/{id}/alias")
    @ApiError(ApiErrors.ProductSettings.ProductNotFound::class, ApiErrors.Generic.UnknownError::class)
    suspend fun updateProductAlias(
        @Path("id") id: String,
        @Body request: UpdateAliasRequest,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: DELETE
     * Description: Removes a product alias
     */
    @DELETE("products/{id}/alias")
    @ApiError(ApiErrors.ProductSettings.ProductNotFound::class, ApiErrors.Generic.UnknownError::class)
    suspend fun removeProductAlias(
        @Path("id") id: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: GET
     * Description: Get a list of products
     */
    @GET("products")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun getProducts(
        @Query("types") types: Array<ProductType>,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<GetProductsResponse, T2ApiError>

    /**
     * Method: GET
     * Description: Returns a list of addons for a specific product
     */
    @GET("products/{id}/addons")
    @ApiError(ApiErrors.ProductSettings.ProductNotFound::class, ApiErrors.Generic.UnknownError::class)
    suspend fun getAddons(
        @Path("id") id: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<GetAddonsResponse, T2ApiError>

    /**
     * Method: PUT
     * Description: Update specific addon for a product
     */
    @PUT("products/{id}/addons/{addonType}")
    @ApiError(
        ApiErrors.ProductSettings.ProductNotFound::class,
        ApiErrors.ProductSettings.InvalidAddonType::class,
        ApiErrors.ProductSettings.FailedEnablingAddon::class,
        ApiErrors.ProductSettings.FailedDisablingAddon::class,
        ApiErrors.Generic.UnknownError::class
    )
    suspend fun updateAddon(
        @Path("id") subscriptionId: String,
        @Path("addonType") addonType: AddonType,
        @Body updateAddon: UpdateAddon,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: DELETE
     * Description: Cancels an insurance on a specific product
     */
    @DELETE("products/{id}/insurance/{insuranceId}")
    @ApiError(
        ApiErrors.ProductSettings.ProductNotFound::class,
        ApiErrors.ProductSettings.InsuranceNotFound::class,
        ApiErrors.Generic.UnknownError::class
    )
    /**
     * Both the product id and the insurance id must be supplied. ProductNotFound and
     * InsuranceNotFound are listed separately, so a missing product can be told apart from a
     * missing insurance on an existing product.
     */
    suspend fun cancelInsurance(
        @Path("id") id: String,
        @Path("insuranceId") insuranceId: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: GET
     * Description: gets information about all routers in a product
     *
     */
    @GET("products/{id}/routers")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun getRouters(
        @Path("id") id: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<GetBroadbandInfoResponse, T2ApiError>

    /**
     * Method: GET
     * Description: gets information about a specific router
     *
     */
    @GET("products/{id}/routers/{macAddress}")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun getRouterInfo(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<GetRouterInfoResponse, T2ApiError>

    /**
     * Method: POST
     * Description: Restart a specific router
     *
     */
    @POST("products/{id}/routers/{macAddress}/reboot")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun rebootRouter(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<IpEntity, T2ApiError>

    /**
     * Method: POST
     * Description: Factory resets a specific router
     *
     */
    @POST("products/{id}/routers/{macAddress}/factory-reset")
    @ApiError(ApiErrors.Generic.UnknownError::class)
    suspend fun factoryResetRouter(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<IpEntity, T2ApiError>

    /**
     * Method: PUT
     * Description: Updates the password of a router
     */
    @PUT("products/{id}/routers/{macAddress}/password")
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * The new password travels in the request body, not the URL. Like the other router calls,
     * macAddress is encoded as a single path segment under {id}, so it must name a router
     * belonging to that product.
     */
    suspend fun updatePasswordRouter(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Body request: UpdateRouterPasswordPayload,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: PUT
     * Description: Disables a router
     */
    @PUT("products/{id}/routers/{macAddress}/disable")
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * Disable and enable share the UpdateRouterPayload body type and the same path prefix, and
     * differ only in the final segment. A caller toggling a router can therefore reuse one
     * payload.
     */
    suspend fun disableRouter(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Body request: UpdateRouterPayload,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: PUT
     * Description: Enables a router
     */
    @PUT("products/{id}/routers/{macAddress}/enable")
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * This is the counterpart of disableRouter, with the same arguments and the same single
     * UnknownError mapping.
     */
    suspend fun enableRouter(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Body request: UpdateRouterPayload,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Method: PUT
     * Description: Updates the SSID of a router
     */
    @PUT("products/{id}/routers/{macAddress}/ssid")
    @ApiError(
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * The new SSID is sent in UpdateRouterSsidPayload, while the router is identified by the
     * product id plus macAddress in the path.
     */
    suspend fun updateSsidRouter(
        @Path("id") id: String,
        @Path("macAddress") macAddress: String,
        @Body request: UpdateRouterSsidPayload,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>


    /**
     * Method: POST
     * Description: Blocks use of a hardware device
     */
    @POST("products/{id}/device/{imei}/barr")
    @ApiError(
        ApiErrors.ProductSettings.BarringOrderAlreadyExist::class,
        ApiErrors.Generic.UnknownError::class,
    )
    /**
     * The device is identified by the product id and the IMEI path segment, and BlockInfo carries
     * the barring details. BarringOrderAlreadyExist is listed for a device that already has a
     * barring order.
     */
    suspend fun barrHardwareDevice(
        @Path("id") id: String,
        @Path("imei") imei: String,
        @Body info: BlockInfo,
        @Query("mock") mock: Boolean? = null,
    ): NetworkResponse<Unit, T2ApiError>
}
