/*
 * Pairs a usage-info id with one date and the usage amount for that day.
 */
package se.landetor.app.db.room.entities

import java.util.Comparator
import java.util.Date

import se.landetor.app.model.priceplans.Amount

open class DailyUsage(
    open val usageInfoId: String,
    val date: Date,
    val usage: Amount)

{
    override fun toString(): String = "DailyUsage(date=$date, usage=$usage)"

    companion object {
        /**
         * Orders entries by date alone, oldest first, so two entries with equal dates compare as
         * equal.
         */
        val COMPARATOR: Comparator<DailyUsage> by lazy { Comparator(
            { a, b -> a.date.compareTo(b.date) }) }
    }
}
