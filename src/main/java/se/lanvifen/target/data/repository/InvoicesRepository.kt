/*
 * Declares invoice, engagement, payment and account setting calls as RxJava types. A Completable
 * carries no value, so fetchInvoicesFromNetwork hands back no invoices itself, and in this
 * interface invoice lists come out only through observeInvoices. Pay calls take an invoice number
 * and a T2Money amount, and pollPayment and cancelPayment then take the invoice number plus an id.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import se.lanvifen.target.data.remote.models.invoices.ActivateCollectiveInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.data.remote.models.invoices.PaySwishMobileInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PaySwishWebInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PayWithCardResponse
import se.lanvifen.target.data.remote.models.invoices.PollPaymentResponse
import se.lanvifen.target.data.remote.models.invoices.GetBanksResponse
import se.lanvifen.target.data.remote.models.invoices.PaymentOption

interface InvoicesRepository {

    /**
     * Item is sealed, so a when over Data, Error and NoData needs no else branch. The Error case
     * also lets a failure travel as a value on the observeInvoices stream instead of only as a
     * stream error.
     */
    sealed class Item {
        data class Data(val invoices: List<Invoice>) : Item()
        data class Error(val error: Throwable) : Item()
        data object NoData : Item()
    }

    fun activateCollectiveInvoice(mainAccountId: String): Single<ActivateCollectiveInvoiceResponse>

    fun getBanks(): Single<GetBanksResponse>

    fun cancelPayment(invoiceNumber: String, paymentId: String): Completable
    fun clear()

    fun disableAutoPayment(accountId: String): Single<Unit>

    /**
     * skipCache defaults to false here. Kotlin does not let an override restate a default, so
     * every implementation gets false when a caller leaves it out.
     */
    fun downloadInvoicePdf(
        invoiceNumber: String,
        accountId: String,
        skipCache: Boolean = false
    ): Single<File>

    fun enableAutoPayment(accountId: String, paymentMethodId: String): Single<Unit>
    /**
     * Each delivery-method switch is keyed by accountId. E-invoice also needs a bankId, email
     * needs a request object, and paper needs nothing more.
     */
    fun enableEInvoiceDeliveryMethod(accountId: String, bankId: String): Single<Unit>
    fun enableEmailDeliveryMethod(accountId: String, request: EmailDeliveryMethodRequest): Single<Unit>
    fun enablePaperInvoiceDeliveryMethod(accountId: String): Single<Unit>
    /**
     * accountId is nullable here, unlike every other account parameter in this interface.
     */
    fun fetchEngagementsFromNetwork(accountId: String?): Completable
    fun fetchInvoicesFromNetwork(skipCache: Boolean = false): Completable

    fun fetchSingleInvoice(
        invoiceNumber: String,
        skipCache: Boolean = false
    ): Single<Invoice>

    fun observeEngagements(): Flowable<GetEngagementsResponse>

    fun observeInvoices(): Flowable<Item>
    /**
     * Emits plain Int counts, so a reader of the count need not unpack Item values.
     */
    fun observeUnpaidInvoiceCount(): Flowable<Int>

    fun getPaymentOptions(): Single<List<PaymentOption>>
    fun paySwishMobileInvoice(invoiceNumber: String, amount: T2Money): Single<PaySwishMobileInvoiceResponse>

    fun paySwishWebInvoice(
        phoneNumber: String,
        invoiceNumber: String,
        amount: T2Money
    ): Single<PaySwishWebInvoiceResponse>

    /**
     * Unlike the other pay calls, this one also takes the checkout URL and whether to store the
     * card.
     */
    fun payWithNewCard(
        invoiceNumber: String,
        amount: T2Money,
        checkoutUrl: String,
        storePaymentMethod: Boolean
    ): Single<PayWithCardResponse>

    fun payWithStoredCard(
        invoiceNumber: String,
        amount: T2Money,
        paymentMethodId: String
    ): Single<PayWithCardResponse>

    /**
     * transactionId is a plain String, the type of the pay responses' internalTransactionId.
     */
    fun pollPayment(invoiceNumber: String, transactionId: String): Single<PollPaymentResponse>
    fun removeSpendingLimit(msisdn: String): Single<Unit>

    fun setSpendingLimit(
        msisdn: String,
        request: SpendingLimitRequest
    ): Single<Unit>
}
