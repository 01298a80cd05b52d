/*
 * Lists the payment option kinds; UNKNOWN carries the project's Default annotation.
 */
package se.lanvifen.target.data.remote.models.refill

import se.lanvifen.target.data.di.Default

enum class PaymentOptionType {
    SWISH,
    CARD,
    STORED_CARD,
    INVOICE,
    SALDO,
    VOUCHER,
    @Default UNKNOWN,
}
