/*
 * Holds one add-on of a customer engagement with its type, category, dates, price and status, and
 * derives a signed total price from it.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date
import se.lanvifen.target.data.di.Default

data class Addon(
        val id: String?,
        val name: String?,
        val type: Type,
        val category: Category,
        val isIncludedAddon: Boolean,
        val serviceId: String?,
        val startDate: Date?,
        val contractPeriodUntil: Date?,
        val price: Price?,
        val cancelledTo: Date?,
        val status: Status,
        val msisdn: String?,
        val showToCustomer: Boolean?
) {
    fun totalPrice(): Double {
        val price = price?.totalPrice() ?: 0.0
        // Discount types come out negative so they subtract when add-on totals are summed: a
        // trade-in discount whose price totals 50.0 yields -50.0, and a null price counts as 0.0.
        return when (type) {
            Type.TRADEIN_DISCOUNT,
            Type.FMC_DISCOUNT -> -price
            else -> price
        }
    }

    enum class Category {
        BENEFIT,
        SUPPLEMENTARY_SERVICE,
        NOT_CATEGORISED,
        @Default UNKNOWN
    }

    enum class Type {
        DOUBLE_DATA,
        EXTRA_SIM,
        INSTALLMENT_FEE,
        TRADEIN_DISCOUNT,
        FEE,
        FMC_DISCOUNT,
        @Default UNKNOWN
    }
}
