/*
 * Five refill request kinds, set as RefillOrderRequest.refillRequestType.
 */
package se.lanvifen.target.data.remote.models.refill

enum class RefillRequestType {
    SWISH_APP_REFILL,
    CARD_REFILL,
    SALDO_REFILL,
    INVOICE_REFILL,
    VOUCHER_REFILL
}
