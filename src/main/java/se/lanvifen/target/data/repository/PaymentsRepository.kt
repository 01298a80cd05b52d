/*
 * Declares calls for stored payment methods and purchase history. Methods can be listed,
 * registered from a checkout URL, polled for registration status and deleted, and each call is a
 * Single that emits once or fails. Purchase history can also be streamed.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.invoices.Invoice
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatusResponse

interface PaymentsRepository {
    fun deletedPaymentMethod(paymentMethodId: String): Single<Unit>
    fun getPaymentMethods(): Single<PaymentMethodsResponse>
    /**
     * pageToken is nullable but has no default, so every caller must pass either a token or null
     * explicitly.
     */
    fun getPurchaseHistory(pageToken: String?): Single<PurchaseHistoryResponse>
    fun observePurchaseHistory(): Flowable<PurchaseHistoryResponse>

    fun pollRegisterPaymentMethodStatus(paymentId: String): Single<RegisterPaymentMethodStatusResponse>
    /**
     * The response carries a paymentId String; pollRegisterPaymentMethodStatus is keyed by a
     * paymentId String.
     */
    fun registerPaymentMethod(checkoutUrl: String): Single<RegisterPaymentMethodResponse>
}
