/*
 * Lists the kinds of price a cart entry can carry, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class PriceType {
    MONTHLY,
    MONTHLY_INSTALLMENT,
    MONTHLY_INSTALLMENT_FEE,
    MONTHLY_ORIGINAL,
    ONE_TIME_PRICE,
    HARDWARE_DISCOUNT,
    TRADE_IN_DISCOUNT,
    SUBSCRIPTION_DISCOUNT,
    TRADE_IN_DISCOUNT_TOTAL,
    DISCOUNT_TOTAL,
    TOTAL,
    @Default UNKNOWN
}
