/*
 * Models a price with optional discounts, validity dates and nested price details, and works out
 * what applies now. isValid compares the current time with validFrom and validTo, activePrice
 * takes the first valid entry of priceDetails or else this price, and totalPrice subtracts the
 * summed discount regular prices from the active price.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default
import se.lanvifen.target.data.util.extensions.inRange
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.orEmpty
import java.util.Date

data class Price(
    val type: Type,
    val discounts: List<Discount>?,
    val name: String?,
    val regularPrice: Double,
    val validFrom: Date?,
    val validTo: Date?,
    val amountInclVat: Double,
    val amountExclVat: Double,
    val connectedDevicePrice: Price?,
    val priceDetails: List<Price>?,
) {

    enum class Type {
        SUBSCRIPTION_PRICE,

        INSTALLMENT,

        CONNECTED_DEVICE_PRICE,

        @Default
        UNKNOWN,
    }

    /**
     * If the [priceDetails] list is not empty, get the first [Price] that is valid.
     * Otherwise this price if it is valid, else null.
     */
    val activePrice: Price?
        get() = priceDetails
            ?.firstOrNull { it.isValid() }
            ?: run {
                if (isValid()) {
                    this
                } else {
                    null
                }
            }

    fun isValid() = DateHelper.now().inRange(
        validFrom,
        validTo
    )

    fun totalPrice(): Double =
        activePrice
            ?.run {
                // Inside run the receiver is the active price, so its own discounts and
                // regularPrice are used; e.g. 299 with discounts of 50 and 49 gives 200.
                val totalDiscount = discounts
                    .orEmpty()
                    .sumOf { it.regularPrice }

                regularPrice - totalDiscount
            }
            .orEmpty()
}
