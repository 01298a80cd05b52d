package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import si.b_2
import si.d0_2
import si.i_2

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

    fun activateCollectiveInvoice(mainAccountId: String): d0_2<ApiResult<Unit>>

    val banks: d0_2<ApiResult<List<Bank>>>

    fun cancelPayment(invoiceNumber: String, paymentId: String): b_2
    fun clear()

    fun disableAutoPayment(accountId: String): d0_2<ApiResult<Unit>>

    /**
     * skipCache defaults to false. Callers have to pass true to ask for the cache to be bypassed.
     * fetchInvoicesFromNetwork and fetchSingleInvoice follow the same rule.
     */
    fun downloadInvoicePdf(
        invoiceNumber: String,
        accountId: String,
        skipCache: Boolean = false
    ): d0_2<ApiResult<InternalFile>>

    fun enableAutoPayment(accountId: String, paymentMethodId: String): d0_2<ApiResult<Unit>>
    fun enableEInvoiceDeliveryMethod(accountId: String, bankId: String): d0_2<ApiResult<Boolean>>
    fun enableEmailDeliveryMethod(accountId: String, request: EmailDeliveryMethodRequest): d0_2<ApiResult<Boolean>>
    fun enablePaperInvoiceDeliveryMethod(accountId: String): d0_2<ApiResult<Boolean>>
    fun fetchEngagementsFromNetwork(accountId: String): b_2
    fun fetchInvoicesFromNetwork(skipCache: Boolean = false): b_2

    fun fetchSingleInvoice(
        invoiceNumber: String,
        skipCache: Boolean = false
    ): d0_2<ApiResult<Invoice>>

    fun observeEngagements(): i_2<List<InvoiceEngagement>>

    fun observeInvoices(): i_2<Item>
    fun observeUnpaidInvoiceCount(): i_2<Int>

    val paymentOptions: d0_2<ApiResult<PaymentOptions>>
    fun paySwishMobileInvoice(invoiceNumber: String, amount: T2Money): d0_2<ApiResult<TransactionId>>

    fun paySwishWebInvoice(
        phoneNumber: String,
        invoiceNumber: String,
        amount: T2Money
    ): d0_2<ApiResult<TransactionId>>

    /**
     * Unlike the other pay calls, this one yields a plain String rather than a TransactionId. It
     * also takes the checkout URL and whether to store the card.
     */
    fun payWithNewCard(
        invoiceNumber: String,
        amount: T2Money,
        checkoutUrl: String,
        storePaymentMethod: Boolean
    ): d0_2<ApiResult<String>>

    fun payWithStoredCard(
        invoiceNumber: String,
        amount: T2Money,
        paymentMethodId: String
    ): d0_2<ApiResult<TransactionId>>

    /**
     * transactionId is a plain String here, even though the pay calls return a TransactionId.
     */
    fun pollPayment(invoiceNumber: String, transactionId: String): d0_2<ApiResult<PaymentResponse>>
    fun removeSpendingLimit(msisdn: String): d0_2<ApiResult<Unit>>

    fun setSpendingLimit(
        msisdn: String,
        request: SpendingLimitRequest
    ): d0_2<ApiResult<Unit>>
}
