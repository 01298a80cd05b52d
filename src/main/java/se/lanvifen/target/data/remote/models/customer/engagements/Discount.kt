/*
 * Holds one discount: its type, an optional name, a regular price and optional validity dates.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default
import java.util.Date

data class Discount(
    val discountType: DiscountType,
    val name: String?,
    val regularPrice: Double,
    val validFrom: Date?,
    val validTo: Date?
) {
    enum class DiscountType {
        FAMILY_DISCOUNT,
        GROUP_AGREEMENT_DISCOUNT,
        PERIOD_DISCOUNT,
        DUO_DISCOUNT,
        PACKAGE_DISCOUNT,
        @Default UNKNOWN
    }
}
