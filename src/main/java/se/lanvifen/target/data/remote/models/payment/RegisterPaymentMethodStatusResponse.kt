/*
 * Pairs a payment id and payment method id with their registration status.
 */
package se.lanvifen.target.data.remote.models.payment

data class RegisterPaymentMethodStatusResponse(
    val paymentId: String,
    val paymentMethodId: String,
    val status: RegisterPaymentMethodStatus
)
