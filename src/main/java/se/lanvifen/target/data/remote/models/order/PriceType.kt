/*
 * Lists the kinds of price entry a PriceResponse can carry, from monthly and one-time charges to
 * discounts and totals.
 */
package se.lanvifen.target.data.remote.models.order

import se.lanvifen.target.data.di.Default

enum class PriceType {
    MONTHLY,
    MONTHLY_INSTALLMENT,
    MONTHLY_INSTALLMENT_FEE,
    MONTHLY_ORIGINAL,
    ONE_TIME_PRICE,
    HARDWARE_DISCOUNT,
    TRADE_IN_DISCOUNT,
    TRADE_IN_DISCOUNT_TOTAL,
    TOTAL,
    /**
     * UNKNOWN is the only constant here marked with the Default annotation.
     */
    @Default UNKNOWN
}
