/*
 * Moshi-readable DailyUsage whose usageInfoId becomes an empty string when the JSON omits it.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass
import se.landetor.app.model.priceplans.Amount
import java.util.Date

@JsonClass(generateAdapter = true)
class JsonDailyUsage(
    override var usageInfoId: String = "",
    date: Date,
    usage: Amount
) : DailyUsage(usageInfoId, date, usage)
