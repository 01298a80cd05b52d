/*
 * A single price line of a product, stored as a parcelable amount. Its Type says which kind of
 * charge, fee or discount it is. The price is always a Double. The name, currency fields and start
 * and end months may be null.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.lanvifen.target.data.di.Default

@Parcelize
data class ProductPrice(
        val name: String?,
        val type: Type,
        val price: Double,
        val startMonth: Int?,
        val endMonth: Int?,
        val currency: String?,
        val currencySymbol: String?
) : Parcelable {

    enum class Type {
        TOTAL,
        ONE_TIME_PRICE,
        MONTHLY_ORIGINAL,
        MONTHLY,
        MONTHLY_INSTALLMENT,
        MONTHLY_INSTALLMENT_FEE,
        HARDWARE_DISCOUNT,
        SHIPPING_ENVIRONMENTAL_FEE,
        START_FEE,
        TRADE_IN_DISCOUNT,
        TRADE_IN_DISCOUNT_TOTAL,
        DISCOUNT,

        @Default
        UNKNOWN
    }
}
