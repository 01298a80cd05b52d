/*
 * Declares the Retrofit endpoints for invoices: fetching them, downloading a PDF, activating
 * collective invoices, changing delivery methods, auto payment, engagements, payment options,
 * paying by card or Swish, spending limits, and cancelling and polling payments. Each method is a
 * suspend function returning a NetworkResponse that pairs the success type with T2ApiError. Each
 * method also carries an @ApiError listing the error classes declared for that endpoint, and
 * Generic.UnknownError appears in every list. Path and query values come straight from the
 * parameters, and each path is relative to the Retrofit base URL.
 */
package se.lanvifen.target.data.remote.models.invoices

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import se.lanvifen.target.data.di.ApiError
import se.lanvifen.target.data.remote.common.ApiErrors.Generic
import se.lanvifen.target.data.remote.common.ApiErrors.Invoices.*
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError

/**
 * Retrofit builds the implementation of this interface at runtime, and internal keeps direct use
 * inside this module.
 */
internal interface CustomerInvoicesApi {

    /**
     * filterType has no default, so every caller must pass one. months defaults to 12 and
     * skipCache to false when they are omitted.
     */
    @ApiError(errors = [Generic.UnknownError::class])
    @GET("invoices")
    suspend fun invoices(
        @Query("skipCache") skipCache: Boolean = false,
        @Query("filterType") filterType: Invoice.FilterType,
        @Query("months") months: Int = 12,
    ): NetworkResponse<Invoices, T2ApiError>

    /**
     * Fetches one invoice. Retrofit URL-encodes the number into the path, so a value that contains
     * a slash stays a single path segment.
     */
    @ApiError(errors = [
        InvoiceNotFound::class,
        Generic.UnknownError::class
    ])
    @GET("invoices/single/{invoiceNumber}")
    suspend fun invoice(
        @Path("invoiceNumber") invoiceNumber: String,
        @Query("skipCache") skipCache: Boolean = false,
    ): NetworkResponse<Invoice, T2ApiError>

    /**
     * The query key is accountId even though the Kotlin parameter is accountNumber. The success
     * value is the raw OkHttp ResponseBody, which the caller must read and close.
     */
    @ApiError(errors = [PdfNotFound::class, Generic.UnknownError::class])
    @GET("invoices/invoice-pdf/{invoiceNumber}")
    suspend fun downloadPdf(
        @Path("invoiceNumber") invoiceNumber: String,
        @Query("accountId") accountNumber: String,
        @Query("skipCache") skipCache: Boolean = false
    ): NetworkResponse<ResponseBody, T2ApiError>

    /**
     * This PUT has no body; the main account goes only in the query string.
     */
    @ApiError(errors = [
        Generic.UnknownError::class
    ])
    @PUT("collective-invoices/activate/all")
    suspend fun activateCollectiveInvoice(
        @Query("mainAccountId") mainAccountId: String
    ): NetworkResponse<ActivateCollectiveInvoiceResponse, T2ApiError>

    /**
     * Takes no parameters, not even the skipCache flag that most GET calls here have.
     */
    @ApiError(errors = [Generic.UnknownError::class])
    @GET("delivery-methods/banks")
    suspend fun getBanks(): NetworkResponse<GetBanksResponse, T2ApiError>

    /**
     * Both ids go in the path and nothing is sent in the body, so success carries only Unit.
     */
    @ApiError(errors = [
        DeliveryMethodNotFound::class,
        DeliveryMethodChangeNotAllowed::class,
        Generic.UnknownError::class
    ])
    @PUT("delivery-methods/e-invoice/{accountId}/bank/{bankId}")
    suspend fun enableEInvoiceDeliveryMethod(
        @Path("accountId") accountId: String,
        @Path("bankId") bankId: String
    ): NetworkResponse<Unit, T2ApiError>

    @ApiError(errors = [
        DeliveryMethodNotFound::class,
        DeliveryMethodChangeNotAllowed::class,
        Generic.UnknownError::class
    ])
    /**
     * Only the account is needed here, unlike the e-invoice call, which also takes a bank id.
     */
    @PUT("delivery-methods/paper/{accountId}")
    suspend fun enablePaperInvoiceDeliveryMethod(
        @Path("accountId") accountId: String
    ): NetworkResponse<Unit, T2ApiError>

    @ApiError(errors = [
        DeliveryMethodNotFound::class,
        DeliveryMethodChangeNotAllowed::class,
        Generic.UnknownError::class
    ])
    /**
     * The address travels in the request body, serialised by the configured converter, not in the
     * URL.
     */
    @PUT("delivery-methods/email/{accountId}")
    suspend fun enableEmailDeliveryMethod(
        @Path("accountId") accountId: String,
        @Body request: EmailDeliveryMethodRequest
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Links a payment method to the account for recurring payments. This list allows more failures
     * than disableAutoPayment, including expired or missing methods.
     */
    @ApiError(errors = [
        DeliveryMethodChangeNotAllowed::class,
        PaymentMethodForbidden::class,
        PaymentMethodExpired::class,
        MultipleRecurringPayment::class,
        PaymentMethodNotFound::class,
        Generic.UnknownError::class
    ])
    @PUT("recurring-payments/{accountId}/payment-method/{paymentMethodId}")
    suspend fun enableAutoPayment(
        @Path("accountId") accountId: String,
        @Path("paymentMethodId") paymentMethodId: String
    ): NetworkResponse<Unit, T2ApiError>

    @ApiError(errors = [
        PaymentMethodForbidden::class,
        MultipleRecurringPayment::class,
        Generic.UnknownError::class
    ])
    /**
     * Uses DELETE on the account path, with no payment method id.
     */
    @DELETE("recurring-payments/{accountId}")
    suspend fun disableAutoPayment(
        @Path("accountId") accountId: String
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * accountId defaults to null, and Retrofit leaves a null query parameter out of the URL.
     * skipCache defaults to true here, unlike the invoice reads.
     */
    @ApiError(errors = [Generic.UnknownError::class])
    @GET("engagements")
    suspend fun getEngagements(
        @Query("accountId") accountId: String? = null,
        @Query("skipCache") skipCache: Boolean = true,
    ): NetworkResponse<GetEngagementsResponse, T2ApiError>

    /**
     * skipCache defaults to true, so omitting it asks to bypass the cache.
     */
    @ApiError(errors = [Generic.UnknownError::class])
    @GET("payments/payment-method-options")
    suspend fun getPaymentOptions(
        @Query("skipCache") skipCache: Boolean = true
    ): NetworkResponse<PaymentOptionsResponse, T2ApiError>

    /**
     * The four pay calls share the PayISIN codes and the invoice-state errors. Only this new-card
     * call also lists PaymentCheckoutTimeout.
     */
    @ApiError(errors = [
        PayISIN4100::class,
        PayISIN4200::class,
        PayISIN4300::class,
        PayISIN4400::class,
        PayISIN4500::class,
        PayISIN4600::class,
        PayISIN4700::class,
        PayISIN4800::class,
        InvoiceAtCollectionAgency::class,
        InvoiceAmount::class,
        InvoiceNotPayable::class,
        InvoiceNotFound::class,
        InvoiceAlreadyPaid::class,
        HasOnGoingPayment::class,
        PaymentForbidden::class,
        PaymentCheckoutTimeout::class,
        Generic.UnknownError::class
    ])
    @POST("payments/card/checkout/{invoiceNumber}")
    suspend fun payWithNewCard(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body request: PayNewCardRequest
    ): NetworkResponse<PayWithCardResponse, T2ApiError>

    /**
     * Compared with the new-card call, this one adds PaymentMethodForbidden and
     * PaymentMethodNotFound and drops PaymentCheckoutTimeout.
     */
    @ApiError(errors = [
        PayISIN4100::class,
        PayISIN4200::class,
        PayISIN4300::class,
        PayISIN4400::class,
        PayISIN4500::class,
        PayISIN4600::class,
        PayISIN4700::class,
        PayISIN4800::class,
        InvoiceAtCollectionAgency::class,
        InvoiceAmount::class,
        InvoiceNotPayable::class,
        InvoiceNotFound::class,
        InvoiceAlreadyPaid::class,
        HasOnGoingPayment::class,
        PaymentForbidden::class,
        PaymentMethodForbidden::class,
        PaymentMethodNotFound::class,
        Generic.UnknownError::class
    ])
    @POST("payments/card/stored/{invoiceNumber}")
    suspend fun payStoredCard(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body request: PayStoredCardRequest
    ): NetworkResponse<PayWithCardResponse, T2ApiError>

    /**
     * Same error list as the Swish mobile call; only the path, request type and response type
     * differ.
     */
    @ApiError(errors = [
        PayISIN4100::class,
        PayISIN4200::class,
        PayISIN4300::class,
        PayISIN4400::class,
        PayISIN4500::class,
        PayISIN4600::class,
        PayISIN4700::class,
        PayISIN4800::class,
        InvoiceAtCollectionAgency::class,
        InvoiceAmount::class,
        InvoiceNotPayable::class,
        InvoiceNotFound::class,
        InvoiceAlreadyPaid::class,
        HasOnGoingPayment::class,
        PaymentForbidden::class,
        Generic.UnknownError::class
    ])
    @POST("payments/swish/web/{invoiceNumber}")
    suspend fun paySwishWebInvoice(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body request: PaySwishWebInvoiceRequest
    ): NetworkResponse<PaySwishWebInvoiceResponse, T2ApiError>

    @ApiError(errors = [
        PayISIN4100::class,
        PayISIN4200::class,
        PayISIN4300::class,
        PayISIN4400::class,
        PayISIN4500::class,
        PayISIN4600::class,
        PayISIN4700::class,
        PayISIN4800::class,
        InvoiceAtCollectionAgency::class,
        InvoiceAmount::class,
        InvoiceNotPayable::class,
        InvoiceNotFound::class,
        InvoiceAlreadyPaid::class,
        HasOnGoingPayment::class,
        PaymentForbidden::class,
        Generic.UnknownError::class
    ])
    /**
     * Mobile variant of the Swish web payment; both take the invoice number from the path.
     */
    @POST("payments/swish/mobile/{invoiceNumber}")
    suspend fun paySwishMobileInvoice(
        @Path("invoiceNumber") invoiceNumber: String,
        @Body request: PaySwishMobileInvoiceRequest
    ): NetworkResponse<PaySwishMobileInvoiceResponse, T2ApiError>

    @ApiError(errors = [
        SpendingLimitTooHigh::class,
        PaymentMethodForbidden::class,
        Generic.UnknownError::class
    ])
    /**
     * Keyed by msisdn in the path, not by account id, with the limit in the body.
     */
    @PUT("spending-limit/set/{msisdn}")
    suspend fun setSpendingLimit(
        @Path("msisdn") msisdn: String,
        @Body request: SpendingLimitRequest
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Removal uses PUT to an inactivate path, not DELETE, and sends no body.
     */
    @ApiError(errors = [PaymentMethodForbidden::class, Generic.UnknownError::class])
    @PUT("spending-limit/inactivate/{msisdn}")
    suspend fun removeSpendingLimit(
        @Path("msisdn") msisdn: String
    ): NetworkResponse<Unit, T2ApiError>

    /**
     * Both the invoice number and the payment id are needed in the path. Only the generic error is
     * listed.
     */
    @ApiError(errors = [Generic.UnknownError::class])
    @DELETE("payments/cancel/{invoiceNumber}/transaction/{paymentId}")
    suspend fun cancelPayment(
        @Path("invoiceNumber") invoiceNumber: String,
        @Path("paymentId") paymentId: String,
    ): NetworkResponse<Unit, T2ApiError>

    @ApiError(errors = [
        PayISIN4100::class,
        PayISIN4200::class,
        PayISIN4300::class,
        PayISIN4400::class,
        PayISIN4500::class,
        PayISIN4600::class,
        PayISIN4700::class,
        PayISIN4800::class,
        InvoiceNotFound::class,
        TransactionProjectionNotFound::class,
        Generic.UnknownError::class
    ])
    /**
     * Each call makes one GET request, so any repeated polling has to be driven by the caller.
     * TransactionProjectionNotFound is listed alongside the PayISIN codes.
     */
    @GET("projections/poll/{invoiceNumber}/payment/{transactionId}")
    suspend fun pollPayment(
        @Path("invoiceNumber") invoiceNumber: String,
        @Path("transactionId") transactionId: String
    ): NetworkResponse<PollPaymentResponse, T2ApiError>

}
