/*
 * Moshi-readable refill record for an msisdn, exposed as a ListItem whose header is the calendar
 * year of refillDate.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass
import listitem.ListItem
import java.util.Calendar
import java.util.Date

@JsonClass(generateAdapter = true)
data class RefillHistoryItem(
    val refillDate: Date,
    val refillPlace: String?,
    val priceplan: RefillPriceplan?,

    val msisdn: String
) : ListItem {
    /**
     * Computed once on first access, using the default time zone and locale, so refills on either
     * side of a year change get different headers.
     */
    override val header by lazy {
        val cal = Calendar.getInstance()
        cal.time = refillDate
        cal.get(Calendar.YEAR)
    }
}
