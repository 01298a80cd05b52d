/*
 * Stands in for the invoices backend by answering every InvoicesRepository call with canned data:
 * JSON fixtures read from raw resources, fixed response objects, or hard-coded errors. Each
 * request method wraps a suspend block that produces a NetworkResponse. It converts that block
 * with toSingle, passing a per-method function that turns a T2ApiError into a Throwable, then adds
 * a random delay to mimic latency. Invoice and engagement data are shared state held in two
 * BehaviorSubjects: the fetch methods push into them and the observe methods replay them, so
 * observers see fixture data only after a fetch has run. Three private enum-valued fields pick
 * which Swish scenario the payment and polling calls simulate.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import com.squareup.moshi.adapter
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okio.buffer
import okio.source
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.NetworkResponse.ApiError
import se.lanvifen.target.data.remote.common.NetworkResponse.EmptySuccess
import se.lanvifen.target.data.remote.common.NetworkResponse.Success
import se.lanvifen.target.data.remote.common.NetworkResponse.UnknownError
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.invoices.ActivateCollectiveInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.GetBanksResponse
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.PaySwishMobileInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PaySwishWebInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PayWithCardResponse
import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.remote.models.invoices.PollPaymentResponse
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import se.lanvifen.target.data.remote.models.invoices.isUnpaid
import se.lanvifen.target.data.repository.InvoicesRepository
import se.lanvifen.target.data.repository.InvoicesRepository.Item

/**
 * context is used only to open raw JSON resources; request arguments such as ids and numbers are
 * not read, so the same canned answer comes back whatever is passed.
 */
class InvoicesRepositoryMocked(private val context: Context) : InvoicesRepository {
    /**
     * Scope on the IO dispatcher, used only by cancelPaymentEmitter; nothing cancels it, so
     * coroutines launched in it are not bound to any subscription.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Fixed id placed in the Swish pay and poll responses; the poll responses always carry this
     * field, not the transactionId passed to pollPayment.
     */
    private val transactionId = "1111-2222"
    private val swishPaymentRequestToken = "123456"
    /**
     * Starts at Item.NoData, so a subscriber to observeInvoices or observeUnpaidInvoiceCount gets
     * a value at once, before any fetch; BehaviorSubject replays the latest item to each new
     * subscriber.
     */
    private var invoicesSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Item> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Item.NoData)
    /**
     * Starts with an empty engagements response, a null first field and an empty list, until
     * fetchEngagementsFromNetwork pushes fixture data.
     */
    private var engagementsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<GetEngagementsResponse> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(GetEngagementsResponse(null, emptyList()))
    /**
     * Scenarios for paySwishMobileInvoice: SUCCESS returns the token and transactionId, FAILURE
     * returns an ApiError with status 500.
     */
    enum class PaySwishMobileInvoiceTest {
        SUCCESS,
        FAILURE
    }

    enum class PaySwishWebInvoiceTest {
        SUCCESS, FAILURE
    }

    /**
     * Scenarios for pollPayment: CHARGED, FAILED with one transaction error, IN_PROGRESS on every
     * poll, or an IOException thrown from inside the suspend block.
     */
    enum class PollSwishPaymentTest {
        SUCCESS,
        FAILURE,
        WAIT_FOR_EVER,
        NETWORK_ERROR,
    }

    /**
     * Built lenient in init; setLenient lets Gson accept JSON that strict parsing rejects, such as
     * unquoted names.
     */
    val gson: com.google.gson.Gson

     init {
        val gsonBuilder = com.google.gson.GsonBuilder()
        gsonBuilder.setLenient()

        gson = gsonBuilder.create()
    }

    /**
     * Fixed selectors for the Swish scenarios; as private vals, the simulated outcome changes only
     * by editing these initialisers.
     */
    private val paySwishMobileInvoiceTest = PaySwishMobileInvoiceTest.SUCCESS
    private val paySwishWebInvoiceTest = PaySwishWebInvoiceTest.SUCCESS
    private val pollSwishPaymentTest = PollSwishPaymentTest.SUCCESS

    /**
     * Reads the invoice list fixture; use closes the resource stream even if parsing throws. The
     * !! turns a JSON null document into a NullPointerException, and malformed JSON makes Moshi
     * throw, so neither case becomes an error NetworkResponse.
     */
    private fun testInvoices(): NetworkResponse<List<Invoice>, T2ApiError> {
        val stream = context.resources.openRawResource(R.raw.customer_invoices_list)
        val response = stream.use { T2Moshi.moshi.adapter<List<Invoice>>().fromJson(it.source().buffer())!! }
        return Success(response)
    }

    private fun pollPaymentError(error: T2ApiError): Throwable {
        return error.toException()
    }

    private fun getBanksError(error: T2ApiError): Throwable {
        return error.toException()
    }

    /**
     * Same fixed card response for both payWithStoredCard and payWithNewCard, whatever amount or
     * payment method is passed.
     */
    private fun testCard(): NetworkResponse<PayWithCardResponse, T2ApiError> {
        val response = PayWithCardResponse("12345", "111111")
        return Success(response)
    }

    /**
     * Bank list fixture, parsed the same way as the invoice list, with the same throwing behaviour
     * on null or malformed JSON.
     */
    private fun testBanks(): NetworkResponse<GetBanksResponse, T2ApiError> {
        val stream = context.resources.openRawResource(R.raw.banks)
        val response = stream.use { T2Moshi.moshi.adapter<GetBanksResponse>().fromJson(it.source().buffer())!! }
        return Success(response)
    }

    /**
     * The engagements fixture served by fetchEngagementsFromNetwork.
     */
    private fun testEngagementsWithChoices() : NetworkResponse<GetEngagementsResponse, T2ApiError> {
        val stream = context.resources.openRawResource(R.raw.customer_invoice_engagements_choices)
        val response = stream.use { T2Moshi.moshi.adapter<GetEngagementsResponse>().fromJson(it.source().buffer())!! }
        return Success(response)
    }

    private fun testEngagementsWithNoChoices() : NetworkResponse<GetEngagementsResponse, T2ApiError> {
        val stream = context.resources.openRawResource(R.raw.customer_invoice_engagements_no_choices)
        val response = stream.use { T2Moshi.moshi.adapter<GetEngagementsResponse>().fromJson(it.source().buffer())!! }
        return Success(response)
    }

    /**
     * Served for every fetchSingleInvoice call regardless of invoiceNumber, so callers always get
     * the unpaid fixture invoice.
     */
    private fun testInvoice(): NetworkResponse<Invoice, T2ApiError> {
        val stream = context.resources.openRawResource(R.raw.customer_invoice_unpaid)
        val response = stream.use { T2Moshi.moshi.adapter<Invoice>().fromJson(it.source().buffer())!! }
        return Success(response)
    }

    /**
     * Always an UnknownError, so downloadInvoicePdf never yields a File from this class.
     */
    private fun testPdf(): NetworkResponse<File, T2ApiError> {
        return UnknownError(Exception("Not implemented"))
    }

    /**
     * EmptySuccess is the Unit-typed success with no payload; the spending-limit, auto-payment and
     * delivery-method calls all return it.
     */
    private fun testSpendingLimit(): NetworkResponse<Unit, T2ApiError> = EmptySuccess

    private fun testEnableAutoPayment(): NetworkResponse<Unit, T2ApiError> = EmptySuccess
    private fun testDisableAutoPayment(): NetworkResponse<Unit, T2ApiError> = EmptySuccess
    private fun testEnableDeliveryMethod(): NetworkResponse<Unit, T2ApiError> = EmptySuccess

    private fun testPaySwishMobileInvoiceSuccess(): NetworkResponse<PaySwishMobileInvoiceResponse, T2ApiError> {
        val response = PaySwishMobileInvoiceResponse(swishPaymentRequestToken, transactionId)
        return Success(response)
    }

    /**
     * The error body's code and the status passed to ApiError are both 500.
     */
    private fun testPaySwishMobileInvoiceFailure(): NetworkResponse<PaySwishMobileInvoiceResponse, T2ApiError> {
        val response = T2ApiError(errorMessage = "Internal error", errorCode = "500")
        return ApiError(response, 500)
    }

    private fun paySwishMobileInvoiceError(error: T2ApiError): Throwable {
        return error.toException()
    }

    private fun testPaySwishWebInvoiceSuccess(): NetworkResponse<PaySwishWebInvoiceResponse, T2ApiError> {
        val response = PaySwishWebInvoiceResponse(transactionId)
        return Success(response)
    }

    /**
     * Fixed collective-invoice response returned for any mainAccountId.
     */
    private fun testActivateCollectiveInvoice(): NetworkResponse<ActivateCollectiveInvoiceResponse, T2ApiError> {
        val response = ActivateCollectiveInvoiceResponse("172837")
        return Success(response)
    }

    private fun testPaySwishWebInvoiceFailure(): NetworkResponse<PaySwishWebInvoiceResponse, T2ApiError> {
        val response = T2ApiError(errorMessage = "Internal error", errorCode = "500")
        return ApiError(response, 500)
    }

    private fun paySwishWebInvoiceError(error: T2ApiError): Throwable {
        return error.toException()
    }

    /**
     * FAILED status with one TransactionError, delivered as a Success, so the failure sits in the
     * payload rather than in the NetworkResponse type.
     */
    private fun testPollSwishPaymentFailure(): NetworkResponse<PollPaymentResponse, T2ApiError> {
        val response = PollPaymentResponse(
            transactionId = transactionId,
            status = PollPaymentResponse.Status.FAILED,
            errors = listOf(PollPaymentResponse.TransactionError("ERROR007", "Simulated error"))
        )

        return Success(response)
    }

    /**
     * Throws instead of returning a NetworkResponse, so the IOException leaves the suspend block,
     * and how it reaches subscribers depends on toSingle.
     */
    private fun testPollSwishPaymentNetworkError(): NetworkResponse<PollPaymentResponse, T2ApiError> {
        throw IOException("Network failure!")
    }

    /**
     * IN_PROGRESS on every poll, so a caller that polls until a final status never gets one.
     */
    private fun testPollSwishPaymentWaitForEver(): NetworkResponse<PollPaymentResponse, T2ApiError> {
        val response = PollPaymentResponse(
            transactionId = transactionId,
            status = PollPaymentResponse.Status.IN_PROGRESS,
            errors = null
        )

        return Success(response)
    }

    private fun testPollSwishPaymentSuccess(): NetworkResponse<PollPaymentResponse, T2ApiError> {
        val response = PollPaymentResponse(
            transactionId = transactionId,
            status = PollPaymentResponse.Status.CHARGED,
            errors = null
        )

        return Success(response)
    }

    /**
     * accountId is ignored; the Single emits Unit after a random delay of 250 to 1249 ms.
     */
    override fun enablePaperInvoiceDeliveryMethod(accountId: String): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testEnableDeliveryMethod()
        }

        // getMockedDelay runs once when this method is called, so resubscribing the returned
        // Single reuses the same delay rather than drawing a new one.
        return response.toSingle(::enablePaperInvoiceDeliveryMethodError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    override fun enableEInvoiceDeliveryMethod(accountId: String, bankId : String): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testEnableDeliveryMethod()
        }

        return response.toSingle(::enableEInvoiceDeliveryMethodError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    override fun enableEmailDeliveryMethod(
        accountId: String,
        request : EmailDeliveryMethodRequest
    ): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testEnableDeliveryMethod()
        }

        return response.toSingle(::enableEmailDeliveryMethodError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * invoiceNumber and skipCache are ignored; the result is always the testInvoice fixture.
     */
    override fun fetchSingleInvoice(
        invoiceNumber: String,
        skipCache: Boolean
    ): io.reactivex.rxjava3.core.Single<Invoice> {
        val response = suspend {
            testInvoice()
        }

        return response.toSingle(::fetchSingleInvoiceError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * accountId, including null, does not change which fixture is served.
     */
    override fun fetchEngagementsFromNetwork(accountId: String?) : io.reactivex.rxjava3.core.Completable {
        val response = suspend {
            testEngagementsWithChoices()
        }
        // doOnSuccess publishes to engagementsSubject when the Single succeeds. This happens
        // before the Completable's delay ends, so observers can see new engagements up to about
        // 1.25 s before the caller's completion callback runs.
        val single = response.toSingle(::fetchEngagementsFromNetworkError)
            .doOnSuccess{
                engagementsSubject.onNext(it)
            }
        // fromSingle drops the value and signals only completion or error; engagementsSubject is
        // the only path by which the data reaches callers.
        return io.reactivex.rxjava3.core.Completable.fromSingle(single)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * skipCache is ignored; each subscription re-reads the raw fixture.
     */
    override fun fetchInvoicesFromNetwork(skipCache: Boolean): io.reactivex.rxjava3.core.Completable {
        val response = suspend {
            testInvoices()
        }
        // Wraps the list as Item.Data. On any error, doOnError publishes Item.Error, so observers
        // move out of the Data state they may have been in.
        val single = response.toSingle(::fetchInvoicesFromNetworkError)
            .map { Item.Data(it) }
            .doOnError { err: Throwable -> invoicesSubject.onNext(Item.Error(err)) }
            .doOnSuccess {
                invoicesSubject.onNext(it)
            }
        return io.reactivex.rxjava3.core.Completable.fromSingle(single)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * LATEST keeps only the newest item for a slow downstream; as a BehaviorSubject, the source
     * first hands each new subscriber its current item.
     */
    override fun observeInvoices(): io.reactivex.rxjava3.core.Flowable<Item> {
        return invoicesSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
    }

    override fun observeEngagements() : io.reactivex.rxjava3.core.Flowable<GetEngagementsResponse> {
        return engagementsSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
    }

    override fun downloadInvoicePdf(
        invoiceNumber: String,
        accountId: String,
        skipCache: Boolean
    ): io.reactivex.rxjava3.core.Single<File> {
        val response = suspend {
            testPdf()
        }

        return response.toSingle(::downloadInvoicePdfError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * Maps each invoices item to its count of unpaid invoices; NoData and Error both count as
     * zero, so a failed fetch reads the same as no data. Example: Data holding four invoices of
     * which one isUnpaid gives 1.
     */
    override fun observeUnpaidInvoiceCount(): io.reactivex.rxjava3.core.Flowable<Int> {
        return invoicesSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST).map { item ->
            when(item) {
                is Item.Data -> {
                    item.invoices.count { it.isUnpaid }
                }
                is Item.NoData -> {
                    0
                }
                is Item.Error -> {
                    0
                }
            }
        }
    }

    /**
     * Resets only the invoices stream; engagementsSubject keeps its last value.
     */
    override fun clear() {
        invoicesSubject.onNext(Item.NoData)
    }

    override fun getBanks(): io.reactivex.rxjava3.core.Single<GetBanksResponse> {
        val response = suspend {
            testBanks()
        }

        return response.toSingle(::getBanksError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * phoneNumber, invoiceNumber and amount are not read; paySwishWebInvoiceTest alone picks the
     * outcome, and the when is exhaustive over the enum.
     */
    override fun paySwishWebInvoice(
        phoneNumber: String,
        invoiceNumber: String,
        amount: T2Money
    ): io.reactivex.rxjava3.core.Single<PaySwishWebInvoiceResponse> {
        val response = suspend {
            when (paySwishWebInvoiceTest) {
                PaySwishWebInvoiceTest.SUCCESS -> testPaySwishWebInvoiceSuccess()
                PaySwishWebInvoiceTest.FAILURE -> testPaySwishWebInvoiceFailure()
            }
        }

        return response.toSingle(::paySwishWebInvoiceError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * Same pattern as paySwishWebInvoice, with the outcome chosen by paySwishMobileInvoiceTest.
     */
    override fun paySwishMobileInvoice(
        invoiceNumber: String,
        amount: T2Money
    ): io.reactivex.rxjava3.core.Single<PaySwishMobileInvoiceResponse> {
        val response = suspend {
            when (paySwishMobileInvoiceTest) {
                PaySwishMobileInvoiceTest.SUCCESS -> testPaySwishMobileInvoiceSuccess()
                PaySwishMobileInvoiceTest.FAILURE -> testPaySwishMobileInvoiceFailure()
            }
        }

        return response.toSingle(::paySwishMobileInvoiceError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * These mappers are passed by reference to toSingle. Most only call toException;
     * fetchInvoicesFromNetworkError and fetchSingleInvoiceError also log, and
     * fetchInvoicesFromNetworkError also publishes to invoicesSubject.
     */
    private fun enablePaperInvoiceDeliveryMethodError(error: T2ApiError): Throwable {
        return error.toException()
    }

    private fun enableEInvoiceDeliveryMethodError(error: T2ApiError): Throwable {
        return error.toException()
    }

    private fun enableEmailDeliveryMethodError(error: T2ApiError): Throwable {
        return error.toException()
    }

    /**
     * Besides mapping, publishes Item.Error to invoicesSubject and logs at debug level, so stream
     * observers learn of the failure as well as the caller.
     */
    private fun fetchInvoicesFromNetworkError(error: T2ApiError): Throwable {
        val exception = error.toException()
        invoicesSubject.onNext(Item.Error(exception))
        timber.log.Timber.d(exception)
        return exception
    }

    private fun fetchEngagementsFromNetworkError(error: T2ApiError): Throwable {
        return error.toException()
    }

    private fun downloadInvoicePdfError(error: T2ApiError): Throwable {
        return error.toException()
    }

    /**
     * Logs at debug level before returning; unlike the invoices mapper, it touches no subject.
     */
    private fun fetchSingleInvoiceError(error: T2ApiError): Throwable {
        val exception = error.toException()
        timber.log.Timber.d(exception)
        return exception
    }

    /**
     * nextLong's upper bound is exclusive, so delays fall in 250..1249 ms.
     */
    private fun getMockedDelay(): Long {
        return Random.nextLong(250L, 1250L)
    }

    private fun activateCollectiveInvoiceError(e : T2ApiError) : Throwable {
        return e.toException()
    }

    override fun activateCollectiveInvoice(mainAccountId: String): io.reactivex.rxjava3.core.Single<ActivateCollectiveInvoiceResponse> {
        val response = suspend {
            testActivateCollectiveInvoice()
        }
        return response.toSingle(::activateCollectiveInvoiceError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * CARD then SWISH, built eagerly without a suspend block or error mapper; only the random
     * delay is shared with the other calls.
     */
    override fun getPaymentOptions(): io.reactivex.rxjava3.core.Single<List<PaymentOption>> {
        return listOf(
            PaymentOption.CARD,
            PaymentOption.SWISH
        ).let { options ->
            io.reactivex.rxjava3.core.Single.just(options)
                .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
        }
    }

    /**
     * accountId and paymentMethodId are ignored; both auto-payment calls succeed with Unit.
     */
    override fun enableAutoPayment(
        accountId: String,
        paymentMethodId: String
    ): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testEnableAutoPayment()
        }

        return response.toSingle(::enableAutoPaymentError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    override fun disableAutoPayment(accountId: String): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testDisableAutoPayment()
        }

        return response.toSingle(::disableAutoPaymentError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    private fun enableAutoPaymentError(error: T2ApiError): Throwable {
        return error.toException()
    }

    private fun disableAutoPaymentError(error: T2ApiError): Throwable {
        return error.toException()
    }

    /**
     * Completable.create runs cancelPaymentEmitter on each subscription, so two subscribers start
     * two six-second timers; invoiceNumber and paymentId are ignored.
     */
    override fun cancelPayment(invoiceNumber: String, paymentId: String): io.reactivex.rxjava3.core.Completable {
        return io.reactivex.rxjava3.core.Completable.create({ emitter: io.reactivex.rxjava3.core.CompletableEmitter -> cancelPaymentEmitter(emitter) })
    }

    // Completes the emitter after six seconds.
    private fun cancelPaymentEmitter(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        // The launched coroutine is not tied to disposal of the emitter; after a dispose it still
        // waits out the six seconds, and RxJava ignores onComplete on a disposed emitter.
        scope.launch {
            delay(Duration.ofSeconds(6).toMillis())
            emitter.onComplete()
        }
    }

    private fun payWithStoredCardError(error: T2ApiError): Throwable {
        return error.toException()
    }


    /**
     * Builds and converts the suspend block inline; behaves like payWithNewCard apart from the
     * error mapper.
     */
    override fun payWithStoredCard(
        invoiceNumber: String, amount: T2Money, paymentMethodId: String
    ): io.reactivex.rxjava3.core.Single<PayWithCardResponse> {

        return suspend {
            testCard()
        }.toSingle(::payWithStoredCardError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    private fun payWithNewCardError(err: T2ApiError): Throwable {
        return err.toException()
    }

    override fun payWithNewCard(
        invoiceNumber: String, amount: T2Money, checkoutUrl: String, storePaymentMethod: Boolean
    ): io.reactivex.rxjava3.core.Single<PayWithCardResponse> {
        val response = suspend {
            testCard()
        }

        return response.toSingle(::payWithNewCardError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    /**
     * setSpendingLimit and removeSpendingLimit share testSpendingLimit and differ only in their
     * error mapper; msisdn and request are ignored.
     */
    override fun setSpendingLimit(msisdn: String, request: SpendingLimitRequest): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testSpendingLimit()
        }

        return response.toSingle(::setSpendingLimitError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    private fun setSpendingLimitError(e: T2ApiError): Throwable {
        return e.toException()
    }

    override fun removeSpendingLimit(msisdn: String): io.reactivex.rxjava3.core.Single<Unit> {
        val response = suspend {
            testSpendingLimit()
        }

        return response.toSingle(::removeSpendingLimitError)
            .delay(getMockedDelay(), TimeUnit.MILLISECONDS)
    }

    private fun removeSpendingLimitError(e: T2ApiError): Throwable {
        return e.toException()
    }

    /**
     * The transactionId parameter shadows the class field; the canned responses use the field, so
     * the id passed in never appears in the result.
     */
    override fun pollPayment(invoiceNumber: String, transactionId: String): io.reactivex.rxjava3.core.Single<PollPaymentResponse> {
        val response = suspend {
            when (pollSwishPaymentTest) {
                PollSwishPaymentTest.SUCCESS -> testPollSwishPaymentSuccess()
                PollSwishPaymentTest.FAILURE -> testPollSwishPaymentFailure()
                PollSwishPaymentTest.WAIT_FOR_EVER -> testPollSwishPaymentWaitForEver()
                PollSwishPaymentTest.NETWORK_ERROR -> testPollSwishPaymentNetworkError()
            }
        }
        // A fixed 5000 ms delay instead of getMockedDelay, so each poll takes five seconds to
        // answer in every scenario that returns a response.
        return response.toSingle(::pollPaymentError)
            .delay(5000L, TimeUnit.MILLISECONDS)
    }
}
