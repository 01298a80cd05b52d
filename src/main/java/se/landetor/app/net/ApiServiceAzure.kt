/*
 * Declares the backend endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime and turns each call into one request on a path resolved against the client's base URL.
 * Arguments are bound by annotation: @Path fills a {name} placeholder, @Query appends a parameter
 * after any query text fixed in the path, and @Body is serialized as the request body. Many reads
 * and writes share one path and differ only by HTTP verb, and some names are overloaded so that a
 * Long or a String argument picks the URL. Most calls return f0_2 or b_2, while the paged history
 * calls return a Retrofit Call.
 */
package se.landetor.app.net

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sd.b_2
import sd.f0_2
import sd.m_2

import se.landetor.app.db.room.entities.Account
import se.landetor.app.db.room.entities.FastprisCountry
import se.landetor.app.db.room.entities.InternationalCountryJson
import se.landetor.app.db.room.entities.JsonComboCountry
import se.landetor.app.db.room.entities.JsonCountry
import se.landetor.app.db.room.entities.JsonUsageInfo
import se.landetor.app.db.room.entities.RefillsResponse
import se.landetor.app.db.room.entities.UpdateAccountPasswordRequest
import se.landetor.app.db.room.entities.orders.JsonOrder
import se.landetor.app.db.room.entities.priceplans.AvailablePriceplansResponse
import se.landetor.app.db.room.entities.priceplans.JsonChangePriceplanInfo
import se.landetor.app.db.room.entities.priceplans.PriceplansResponse
import se.landetor.app.db.room.store.InternationalCountryGroup
import se.landetor.app.model.ProductType
import se.landetor.app.model.Products
import se.landetor.app.model.abroad.Prices
import se.landetor.app.model.account.AccountInfo
import se.landetor.app.model.bsisdn.Bsisdn
import se.landetor.app.model.helpcenter.CreateTicketRequest
import se.landetor.app.model.invoices.CollectiveInvoice
import se.landetor.app.model.invoices.InvoicePaymentState
import se.landetor.app.model.invoices.InvoicesResponse
import se.landetor.app.model.invoices.NetsAutoPaymentRequest
import se.landetor.app.model.invoices.NetsAutoPaymentState
import se.landetor.app.model.invoices.NetsPayInvoiceResponse
import se.landetor.app.model.invoices.PayInvoiceNewRequest
import se.landetor.app.model.invoices.PayInvoiceResponse
import se.landetor.app.model.invoices.PaymentResponse
import se.landetor.app.model.invoices.RegisterPayInvoicePaymentRequest
import se.landetor.app.model.invoices.RegisterPaymentRequest
import se.landetor.app.model.invoices.RegisterPaymentResponse
import se.landetor.app.model.invoices.SwishInvoicePaymentRequest
import se.landetor.app.model.invoices.SwishInvoicePaymentResponse
import se.landetor.app.model.message.Comment
import se.landetor.app.model.message.JsonMessages
import se.landetor.app.model.message.Ticket
import se.landetor.app.model.msisdns.AddMsisdnRequest
import se.landetor.app.model.msisdns.AddMsisdnResponse
import se.landetor.app.model.msisdns.ChangePriceplanRequest
import se.landetor.app.model.msisdns.ChangePriceplanResponse
import se.landetor.app.model.msisdns.ChangeProductBenefitRequest
import se.landetor.app.model.msisdns.DeviceInfo
import se.landetor.app.model.msisdns.Eligibility
import se.landetor.app.model.msisdns.Msisdn
import se.landetor.app.model.msisdns.ProductsBenefitInfo
import se.landetor.app.model.roaming.RoamingGroup
import se.landetor.app.model.settings.AdditionalServiceRequestBody
import se.landetor.app.model.settings.CreditLimit
import se.landetor.app.model.settings.CreditLimitBody
import se.landetor.app.model.settings.InfoTorgInfo
import se.landetor.app.model.settings.InvoiceDelivery
import se.landetor.app.model.settings.JsonRegisterSimInfo
import se.landetor.app.model.settings.PaymentMethod
import se.landetor.app.model.tanka.BuyPlusServiceRequest
import se.landetor.app.model.tanka.RefillItem
import se.landetor.app.model.tanka.RefillResponse
import se.landetor.app.model.tanka.RefillWithExistPaymentCardRequest
import se.landetor.app.model.tanka.RefillWithNewPaymentCardRequest
import se.landetor.app.model.tanka.SendOrderWithEmailRequest
import se.landetor.app.model.tanka.SwishRefillPaymentRequest
import se.landetor.app.model.tanka.SwishRefillPaymentResponse
import se.landetor.app.model.tanka.VoucherRequest
import se.landetor.app.model.tanka.VoucherResponse

import yi.a_2
import yi.g_2

/**
 * Paths have no leading slash, so they are appended under the base URL's path, which Retrofit
 * requires to end in '/'.
 */
interface ApiServiceAzure {

    /**
     * Lists the plans the number can switch to. getAvailablePriceplan instead takes one target
     * plan ID, under the separate 'new/price_plans' path.
     */
    @GET("api/proxy/v3/priceplans/change/{msisdn}")
    fun getAvailablePricePlansToChange(@Path("msisdn") msisdn: String): f0_2<AvailablePriceplansResponse>

    /**
     * Wrapping the result in Retrofit's Response keeps the HTTP status and headers visible. body()
     * is null for a non-2xx reply, so callers have to check isSuccessful first.
     */
    @POST("api/proxy/v3/msisdns-accounts/msisdns")
    fun addMsisdn(@Body addMsisdnRequest: AddMsisdnRequest): f0_2<Response<AddMsisdnResponse>>

    @PUT("api/proxy/v3/tickets/{ticketId}")
    fun replyToTicket(@Path("ticketId") ticketId: Long, @Body @g_2("message") message: String): f0_2<Comment>

    /**
     * GET here, setAutoPayment's PUT and deleteAutoPayment's DELETE all use this
     * recurring-payments path for one account ID.
     */
    @GET("api/proxy/v1/payment/recurring-payments/{accountId}")
    fun getAutoPaymentStatus(@Path("accountId") accountId: String): f0_2<NetsAutoPaymentState>

    @PUT("api/proxy/v1/payment/recurring-payments/{accountId}")
    fun setAutoPayment(@Path("accountId") accountId: String, @Body body: NetsAutoPaymentRequest): b_2

    /**
     * getPaymentCardStatus reads a payment by ID under this same nets-checkout path.
     */
    @POST("api/proxy/v1/payment/payment-cards/nets-checkout")
    fun registerNewPaymentCard(@Body registerPaymentRequest: RegisterPaymentRequest): f0_2<RegisterPaymentResponse>

    /**
     * getPayInvoicePaymentCardStatus reads a checkout by netsPaymentId under this same invoice
     * path.
     */
    @POST("api/proxy/v1/payment/invoices/{invoiceNumber}/nets-checkout")
    fun payInvoiceWithNewPaymentCard(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body registerPaymentRequest: RegisterPayInvoicePaymentRequest
    ): f0_2<RegisterPaymentResponse>

    /**
     * This is the invoice counterpart of payWithSwish, which posts to the refills path and uses
     * its own request and response types.
     */
    @POST("api/proxy/v1/payment/invoices/{invoiceNumber}/payments/swish/mobile")
    fun payInvoiceWithSwish(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body request: SwishInvoicePaymentRequest
    ): f0_2<SwishInvoicePaymentResponse>

    @POST("api/proxy/v3/refills/swish")
    fun payWithSwish(@Body request: SwishRefillPaymentRequest): f0_2<SwishRefillPaymentResponse>

    @GET("api/proxy/v1/payment/payment-cards/nets-checkout/{paymentId}")
    fun getPaymentCardStatus(@Path("paymentId") paymentId: String): f0_2<PaymentResponse>

    @GET("api/proxy/v1/payment/invoices/{invoiceNumber}/nets-checkout/{netsPaymentId}")
    fun getPayInvoicePaymentCardStatus(
        @Path("invoiceNumber") invoiceNumber: String,
        @Path("netsPaymentId") netsPaymentId: String
    ): f0_2<NetsPayInvoiceResponse>

    /**
     * Returns b_2 with no typed payload, as do all the other calls declared with b_2.
     */
    @POST("api/proxy/v3/refills/addroamingbucket")
    fun addRoamingBucket(@Body refillItem: RefillItem): b_2

    @POST("api/proxy/v3/refills/addplusservice")
    fun buyPlusService(@Body body: BuyPlusServiceRequest): b_2

    /**
     * Shares its POST path with refillWithNewPaymentCard, so only the request body type tells the
     * two calls apart.
     */
    @POST("api/proxy/v3/refills/paymentcard")
    fun refillWithExistPaymentCard(@Body request: RefillWithExistPaymentCardRequest): f0_2<RefillResponse>

    @POST("api/proxy/v1/payment/invoices/{invoiceNumber}/payment")
    fun payInvoiceWithExistCard(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body payInvoiceRequest: PayInvoiceNewRequest
    ): f0_2<NetsPayInvoiceResponse>

    /**
     * The plural 'payments' segment is used here with PayInvoiceResponse.
     * getNetsPaymentInvoiceStatus and payInvoiceWithExistCard use the singular 'payment' and
     * NetsPayInvoiceResponse.
     */
    @GET("api/proxy/v1/payment/invoices/{invoiceNumber}/payments/{paymentId}")
    fun getPaymentInvoiceStatus(
        @Path("invoiceNumber") invoiceNumber: String,
        @Path("paymentId") paymentId: String
    ): f0_2<PayInvoiceResponse>

    @GET("api/proxy/v1/payment/invoices/{invoiceNumber}/payment/{paymentId}")
    fun getNetsPaymentInvoiceStatus(
        @Path("invoiceNumber") invoiceNumber: String,
        @Path("paymentId") paymentId: String
    ): f0_2<NetsPayInvoiceResponse>

    @POST("api/proxy/v3/refills/paymentcard")
    fun refillWithNewPaymentCard(@Body request: RefillWithNewPaymentCardRequest): f0_2<RefillResponse>

    /**
     * msisdn is sent as a query parameter and Retrofit URL-encodes it, so a value such as '+1' is
     * sent as '%2B1'.
     */
    @GET("api/proxy/v3/refills/refillablepriceplans")
    fun getRefillablePricePlans(@Query("msisdn") msisdn: String): f0_2<PriceplansResponse>

    /**
     * This is the PUT counterpart of getBroadbandInvoiceDelivery on the same path, and the reply
     * is parsed as InvoiceDelivery.
     */
    @PUT("api/proxy/v3/products/{broadbandId}/invoices/delivery")
    fun changeBroadbandInvoiceDelivery(
        @Path("broadbandId") broadbandId: Long,
        @Body invoiceDeliveryBody: InvoiceDelivery
    ): f0_2<InvoiceDelivery>

    /**
     * Both values are path segments, so a priceplanId of 123 ends the URL with '/to/123'.
     */
    @GET("api/proxy/v3/new/price_plans/change/{msisdn}/to/{priceplanId}")
    fun getAvailablePriceplan(@Path("msisdn") msisdn: String, @Path("priceplanId") priceplanId: Long): f0_2<JsonChangePriceplanInfo>


    @PUT("api/proxy/v3/new/price_plans/v2/changewithconsent/{msisdn}")
    @Headers("App-Prefix-Ignored-Codes: 403")
    fun changePriceplan(
        @Path("msisdn") msisdn: String,
        @Body request: ChangePriceplanRequest
    ): f0_2<ChangePriceplanResponse>

    /**
     * from and to are Long values that Retrofit renders with toString, giving for example
     * '?from=0&to=100'.
     */
    @GET("api/proxy/v3/usages/usage/{msisdn}")
    fun getUsages(
        @Path("msisdn") msisdn: String,
        @Query("from") startDate: Long,
        @Query("to") endDate: Long
    ): f0_2<JsonUsageInfo>

    @GET("api/proxy/v3/products/cbb/{product}")
    fun getBsisdn(@Path("product") bsisdnId: Long): f0_2<Bsisdn>

    @GET("api/proxy/v3/products/hardware/{device}")
    fun getDevice(@Path("device") device: Long): f0_2<DeviceInfo>

    /**
     * The query idType=msisdn is fixed in the path string, so only the msisdn varies. All three
     * headers are sent exactly as written.
     */
    @GET("api/proxy/v3/products/subscription/{msisdn}?idType=msisdn")
    @Headers("Cookie: no_auth", "Authorization: no_auth", "App-Prefix-Ignored-Codes: 404")
    fun getMsisdnInfo(@Path("msisdn") msisdn: String): f0_2<Msisdn>

    /**
     * The path already carries '?fields=all', so Retrofit appends idType with '&', giving for
     * example '.../{id}?fields=all&idType=msisdn'.
     */
    @GET("api/proxy/v3/products/subscription/{id}?fields=all")
    fun getMsisdnFullInfo(@Path("id") id: String, @Query("idType") idType: String): f0_2<Msisdn>

    /**
     * Reads the benefits list; changeDoubleDataProduct writes under products/benefits/doubledata.
     */
    @GET("api/proxy/v3/products/benefits")
    fun getDoubleDataBenefits(): f0_2<List<ProductsBenefitInfo>>

    /**
     * Uses the same URL as getProducts, but without the productTypes parameter and with the
     * literal headers shown. The ignored-codes header lists two codes separated by a comma.
     */
    @GET("api/proxy/v3/products")
    @Headers(
        "Cookie: no_auth",
        "Authorization: no_auth",
        "App-Prefix-Ignored-Codes: 404,401"
    )
    fun getIdentifiedMsisdn(): f0_2<Products>

    /**
     * Retrofit turns ProductType into query text with a string converter from its converter
     * factories, and with toString when none is supplied.
     */
    @GET("api/proxy/v3/products")
    fun getProducts(@Query("productTypes") type: ProductType): f0_2<Products>

    @GET("api/proxy/v3/tickets/{messageId}")
    fun getTicket(@Path("messageId") messageId: Long): f0_2<Ticket>

    @GET("api/proxy/v3/messages")
    fun getMessages(): f0_2<JsonMessages>

    @GET("api/proxy/v3/accounts")
    fun getAccount(): f0_2<Account>

    /**
     * Sends the literal no_auth headers. setCreditLimit writes one number's limit on a per-msisdn
     * path and sends no such headers.
     */
    @GET("api/proxy/v3/subscriptions/msisdns/creditlimit")
    @Headers("Cookie: no_auth", "Authorization: no_auth")
    fun getAvailableCreditLimits(): f0_2<List<CreditLimit>>

    /**
     * setCollectiveInvoice's PUT uses this same collectiveinvoiceV2 path and the CollectiveInvoice
     * type.
     */
    @GET("api/proxy/v3/invoices/collectiveinvoiceV2")
    fun getCollectiveInvoice(): f0_2<CollectiveInvoice>

    /**
     * This is the one endpoint outside api/proxy. It resolves to authentication/accountInfo under
     * the base URL.
     */
    @GET("authentication/accountInfo")
    fun getAccountInfo(): f0_2<AccountInfo>

    /**
     * Overloaded with the String version below. A Long argument selects the devices/{deviceId} URL
     * and a String selects invoices/msisdns/{msisdn}, and setInvoicePayment splits the same way.
     */
    @GET("api/proxy/v3/devices/{deviceId}/invoices/payment")
    fun getInvoicePayment(@Path("deviceId") deviceId: Long): f0_2<InvoicePaymentState>

    @GET("api/proxy/v3/devices/{device}/invoices/delivery")
    fun getDeviceInvoiceDelivery(@Path("device") device: Long): f0_2<InvoiceDelivery>

    @GET("api/proxy/v3/products/{broadbandId}/invoices/delivery")
    fun getBroadbandInvoiceDelivery(@Path("broadbandId") broadbandId: Long): f0_2<InvoiceDelivery>

    @GET("api/proxy/v3/invoices/msisdns/{msisdn}/invoices/payment")
    fun getInvoicePayment(@Path("msisdn") msisdn: String): f0_2<InvoicePaymentState>

    @GET("api/proxy/v3/subscriptions/msisdns/{msisdn}/invoices/delivery")
    fun getInvoiceDelivery(@Path("msisdn") msisdn: String): f0_2<InvoiceDelivery>

    @GET("api/proxy/v3/subscriptions/msisdns/{msisdn}/sim/info")
    fun getRegisterSimInfo(@Path("msisdn") msisdn: String): f0_2<JsonRegisterSimInfo>

    /**
     * client_id is fixed in the path string, so the call takes no arguments.
     */
    @GET("api/proxy/v3/oauth/logout?client_id=landetor_app_apim")
    fun logout(): b_2

    @GET("api/proxy/v3/refills/eligibility")
    fun getMsisdnEligibility(@Query("msisdn") msisdn: String): f0_2<Eligibility>

    /**
     * This is the only method here that returns m_2.
     */
    @POST("api/proxy/v3/refills/topupwithvoucher")
    fun topUpWithVoucher(@Body voucherRequest: VoucherRequest): m_2<VoucherResponse>

    /**
     * PUT counterpart of getInvoiceDelivery. The device and broadband variants take a Long ID and
     * use their own paths.
     */
    @PUT("api/proxy/v3/subscriptions/msisdns/{msisdn}/invoices/delivery")
    fun changeInvoiceDelivery(
        @Path("msisdn") msisdn: String,
        @Body invoiceDeliveryDody: InvoiceDelivery
    ): f0_2<InvoiceDelivery>

    @PUT("api/proxy/v3/devices/{device}/invoices/delivery")
    fun changeDeviceInvoiceDelivery(
        @Path("device") device: Long,
        @Body invoiceDeliveryDody: InvoiceDelivery
    ): f0_2<InvoiceDelivery>

    @PUT("api/proxy/v3/products/benefits/doubledata")
    fun changeDoubleDataProduct(@Body changeProductBenefitRequest: ChangeProductBenefitRequest): b_2

    /**
     * The group becomes a path segment through Retrofit's string conversion of
     * InternationalCountryGroup.
     */
    @GET("api/proxy/v3b/abroadprices/countries/groups/{group}")
    @Headers(
        "Cookie: no_auth", "Authorization: no_auth"
    )
    @g_2("countries")
    fun getInternationalCountries(@Path("group") group: InternationalCountryGroup)
            : f0_2<List<InternationalCountryJson>>

    /**
     * This call, getCountriesCombo and getCountriesFastpris read country lists under
     * prices/abroad/countries, each with its own element type.
     */
    @GET("api/proxy/v3b/abroadprices/prices/abroad/countries")
    @Headers(
        "Cookie: no_auth", "Authorization: no_auth"
    )
    @g_2("countries")
    fun getCountriesForPricesAbroad(): f0_2<List<JsonCountry>>

    @GET("api/proxy/v3b/abroadprices/prices/abroad/countries/combo")
    @Headers("Cookie: no_auth", "Authorization: no_auth")
    @g_2("countries")
    fun getCountriesCombo(): f0_2<List<JsonComboCountry>>

    @GET("api/proxy/v3b/abroadprices/prices/abroad/countries/fastpris")
    @Headers("Cookie: no_auth", "Authorization: no_auth")
    @g_2("countries")
    fun getCountriesFastpris(): f0_2<List<FastprisCountry>>

    /**
     * The 'to' direction returns a list of Prices, while getPricesFromAbroad returns a single
     * Prices object. Both take the country ID as a path segment.
     */
    @GET("api/proxy/v3b/abroadprices/prices/abroad/to/{countryId}")
    @Headers("Cookie: no_auth", "Authorization: no_auth")
    fun getPricesToAbroad(@Path("countryId") countryId: Long): f0_2<List<Prices>>

    @GET("api/proxy/v3b/abroadprices/prices/abroad/from/{countryId}")
    @Headers("Cookie: no_auth", "Authorization: no_auth")
    fun getPricesFromAbroad(@Path("countryId") countryId: Long): f0_2<Prices>

    @GET("api/proxy/v3/priceplans/offers/{countryCode}")
    @Headers(
        "Cookie: no_auth", "Authorization: no_auth"
    )
    fun getPricePlanOffers(
        @Path("countryCode") countryCode: String
    ): f0_2<List<RoamingGroup>>

    @GET("api/proxy/v3/priceplans")
    @Headers(
        "Cookie: no_auth", "Authorization: no_auth"
    )
    fun getPricePlans(): f0_2<PriceplansResponse>

    /**
     * The request body and the reply share the type CreditLimitBody.
     */
    @PUT("api/proxy/v3/subscriptions/msisdns/{msisdn}/creditlimit")
    fun setCreditLimit(
        @Path("msisdn") msisdn: String,
        @Body creditLimitBody: CreditLimitBody
    ): f0_2<CreditLimitBody>

    @PUT("api/proxy/v3/invoices/collectiveinvoiceV2")
    fun setCollectiveInvoice(@Body request: CollectiveInvoice): b_2

    @PUT("api/proxy/v3/devices/{deviceId}/invoices/payment")
    fun setInvoicePayment(
        @Path("deviceId") deviceId: Long,
        @Body invoicePaymentBody: InvoicePaymentState
    ): f0_2<InvoicePaymentState>

    @PUT("api/proxy/v3/invoices/msisdns/{msisdn}/invoices/payment")
    fun setInvoicePayment(
        @Path("msisdn") msisdn: String,
        @Body invoicePaymentBody: InvoicePaymentState
    ): f0_2<InvoicePaymentState>

    /**
     * Deletes by a Long ID under accounts/creditcards. removePaymentMethod deletes by a String ID
     * under v1/payment/payment-methods, the path that getPaymentMethods lists.
     */
    @DELETE("api/proxy/v3/accounts/creditcards/{creditCard}")
    fun removeCreditCard(@Path("creditCard") creditCardId: Long): b_2

    @DELETE("api/proxy/v1/payment/payment-methods/{id}")
    fun removePaymentMethod(
        @Path("id") paymentMethodId: String
    ): b_2

    @GET("api/proxy/v1/payment/payment-methods")
    @a_2
    fun getPaymentMethods(): f0_2<List<PaymentMethod>>

    @POST("api/proxy/v3/tickets")
    fun createTicket(@Body createTicketRequest: CreateTicketRequest): b_2

    @DELETE("api/proxy/v3/msisdns-accounts/msisdns/{msisdn}")
    @g_2("value")
    fun removeMsisdn(@Path("msisdn") msisdn: Msisdn): f0_2<@JvmSuppressWildcards String>

    @GET("api/proxy/v3/misc/people/{ssn}")
    fun getInfoTorgInfo(@Path("ssn") ssn: String): f0_2<InfoTorgInfo>

    @PUT("api/proxy/v3/messages/{messageId}")
    fun setMessageRead(
        @Path("messageId") messageId: Long,
        @Body @g_2("isRead") isRead: Boolean
    ): b_2

    @GET("api/proxy/v3/messages/unread/count")
    @g_2("count")
    fun getUnreadMessages(): f0_2<@JvmSuppressWildcards Int>

    /**
     * Returns a plain Retrofit Call, so nothing is sent until execute() or enqueue() runs. A Call
     * runs only once, so retries need clone(). The request carries for example
     * 'offset=20&limit=10'.
     */
    @GET("api/proxy/v3/refills/history")
    fun getTopUpHistory(
        @Query("offset") offset: Int, @Query(
            "limit"
        ) limit: Int
    ): Call<RefillsResponse>

    /**
     * offset=0 is fixed in the path, and limit and skipCache are appended, giving for example
     * '?offset=0&limit=5&skipCache=true'. The overload below takes the offset and returns a Call.
     */
    @GET("api/proxy/v3/invoices?offset=0")
    fun getInvoicesHistory(
        @Query("limit") limit: Int,
        @Query("skipCache") skipCache: Boolean
    ): f0_2<InvoicesResponse>

    @GET("api/proxy/v3/invoices")
    fun getInvoicesHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("skipCache") skipCache: Boolean
    ): Call<InvoicesResponse>

    @PUT("api/proxy/v3/accounts/password")
    fun updateAccountPassword(
        @Body updateAccountPasswordRequest: UpdateAccountPasswordRequest
    ): b_2

    @PUT("api/proxy/v3/accounts/name")
    fun updateAccountName(
        @Body @g_2("value") name: String
    ): b_2

    @DELETE("api/proxy/v1/payment/recurring-payments/{accountId}")
    fun deleteAutoPayment(@Path("accountId") accountId: String): b_2

    @PUT("api/proxy/v3/subscriptions/msisdns/{msisdn}/additionalservices")
    fun updateAdditionalService(
        @Path("msisdn") msisdn: String,
        @Body service: AdditionalServiceRequestBody
    ): b_2

    /**
     * Uses the same msisdns-accounts path that removeMsisdn deletes, under the collection that
     * addMsisdn posts to.
     */
    @PUT("api/proxy/v3/msisdns-accounts/msisdns/{msisdn}")
    fun changeMsisdnName(
        @Path("msisdn") msisdn: String,
        @Body @g_2("msisdnName") name: String
    ): b_2

    @GET("api/proxy/v3/invoices/pdf/{pdfUrl}")
    fun invoicePdfRequestForUatOnly(@Path("pdfUrl") pdfUrl: String): f0_2<String>

    @POST("api/proxy/v3/refills/sendtopupreceiptbyemail")
    fun sendRefillReceiptByEmail(@Body body: SendOrderWithEmailRequest): b_2

    /**
     * This is the only call under api/proxy/v1/shared, and the reply is a list of JsonOrder.
     */
    @GET("api/proxy/v1/shared/order_status/order/status")
    fun getOrders(): f0_2<List<JsonOrder>>
}
