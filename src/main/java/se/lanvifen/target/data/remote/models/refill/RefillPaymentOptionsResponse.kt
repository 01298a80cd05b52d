/*
 * Payment options and integer saldo amount, either of which may be null.
 */
package se.lanvifen.target.data.remote.models.refill

data class RefillPaymentOptionsResponse(
    val paymentOptions: List<PaymentOptionType>?,
    val saldoAmount: Int?,
)
