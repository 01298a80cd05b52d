package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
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
     * Sealed, so anything that handles observeInvoices must cover all three cases: a list of
     * invoices, a failure carrying its Throwable, or NoData.
     */
    sealed class Item {
        data class Data(val invoices: List<Invoice>) : Item()
        data class Error(val error: Throwable) : Item()
        data object NoData : Item()
    }

    fun activateCollectiveInvoice(mainAccountId: String): d0_2<ActivateCollectiveInvoiceResponse>

    fun getBanks(): d0_2<GetBanksResponse>

    fun cancelPayment(invoiceNumber: String, paymentId: String): b_2
    fun clear()

    fun disableAutoPayment(accountId: String): d0_2<Unit>

    /**
     * skipCache defaults to false. Callers have to pass true to ask for the cache to be bypassed.
     * fetchInvoicesFromNetwork and fetchSingleInvoice follow the same rule.
     */
    fun downloadInvoicePdf(
        invoiceNumber: String,
        accountId: String,
        skipCache: Boolean = false
    ): d0_2<File>

    fun enableAutoPayment(accountId: String, paymentMethodId: String): d0_2<Unit>
    fun enableEInvoiceDeliveryMethod(accountId: String, bankId: String): d0_2<Unit>
    fun enableEmailDeliveryMethod(accountId: String, request: EmailDeliveryMethodRequest): d0_2<Unit>
    fun enablePaperInvoiceDeliveryMethod(accountId: String): d0_2<Unit>
    fun fetchEngagementsFromNetwork(accountId: String?): b_2
    fun fetchInvoicesFromNetwork(skipCache: Boolean = false): b_2

    fun fetchSingleInvoice(
        invoiceNumber: String,
        skipCache: Boolean = false
    ): d0_2<Invoice>

    fun observeEngagements(): i_2<GetEngagementsResponse>

    fun observeInvoices(): i_2<Item>
    fun observeUnpaidInvoiceCount(): i_2<Int>

    fun getPaymentOptions(): d0_2<List<PaymentOption>>
    fun paySwishMobileInvoice(invoiceNumber: String, amount: T2Money): d0_2<PaySwishMobileInvoiceResponse>

    fun paySwishWebInvoice(
        phoneNumber: String,
        invoiceNumber: String,
        amount: T2Money
    ): d0_2<PaySwishWebInvoiceResponse>

    /**
     * Unlike the other pay calls, this one yields a plain String rather than a TransactionId. It
     * also takes the checkout URL and whether to store the card.
     */
    fun payWithNewCard(
        invoiceNumber: String,
        amount: T2Money,
        checkoutUrl: String,
        storePaymentMethod: Boolean
    ): d0_2<PayWithCardResponse>

    fun payWithStoredCard(
        invoiceNumber: String,
        amount: T2Money,
        paymentMethodId: String
    ): d0_2<PayWithCardResponse>

    /**
     * transactionId is a plain String here, even though the pay calls return a TransactionId.
     */
    fun pollPayment(invoiceNumber: String, transactionId: String): d0_2<PollPaymentResponse>
    fun removeSpendingLimit(msisdn: String): d0_2<Unit>

    fun setSpendingLimit(
        msisdn: String,
        request: SpendingLimitRequest
    ): d0_2<Unit>
}
