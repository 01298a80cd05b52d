package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.invoices.Invoice
import si.d0_2
import si.i_2

interface PaymentsRepository {
    /**
     * The payload is a nullable list of Invoice, so a success may carry null as well as an empty
     * list.
     */
    fun deletedPaymentMethod(paymentMethodId: String): d0_2<ApiResult<List<Invoice>?>>
    val paymentMethods: d0_2<ApiResult<PaymentMethods>>
    fun getPurchaseHistory(pageToken: String): d0_2<ApiResult<List<SubscriptionInvoice>>>
    fun observePurchaseHistory(): i_2<ApiResult<List<SubscriptionInvoice>>>

    fun pollRegisterPaymentMethodStatus(paymentId: String): d0_2<ApiResult<RegisterPaymentMethodsResponse>>
    /**
     * Returns a String, not a TransactionId. pollRegisterPaymentMethodStatus is then keyed by a
     * paymentId String.
     */
    fun registerPaymentMethod(checkoutUrl: String): d0_2<ApiResult<String>>
}
