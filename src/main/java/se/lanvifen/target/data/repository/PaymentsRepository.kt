package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.invoices.Invoice
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatusResponse

interface PaymentsRepository {
    /**
     * The payload is a nullable list of Invoice, so a success may carry null as well as an empty
     * list.
     */
    fun deletedPaymentMethod(paymentMethodId: String): d0_2<Unit>
    fun getPaymentMethods(): d0_2<PaymentMethodsResponse>
    fun getPurchaseHistory(pageToken: String?): d0_2<PurchaseHistoryResponse>
    fun observePurchaseHistory(): i_2<PurchaseHistoryResponse>

    fun pollRegisterPaymentMethodStatus(paymentId: String): d0_2<RegisterPaymentMethodStatusResponse>
    /**
     * Returns a String, not a TransactionId. pollRegisterPaymentMethodStatus is then keyed by a
     * paymentId String.
     */
    fun registerPaymentMethod(checkoutUrl: String): d0_2<RegisterPaymentMethodResponse>
}
