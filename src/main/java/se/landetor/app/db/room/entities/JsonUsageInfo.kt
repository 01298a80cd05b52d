/*
 * Moshi-readable DbUsageInfo that adds a list of daily usages; msisdn defaults to empty when
 * absent.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
class JsonUsageInfo(
    override var msisdn: String = "",
    thirtyDayAverage: Amount,
    val dayUsages: List<JsonDailyUsage>
) : DbUsageInfo(msisdn, thirtyDayAverage)
