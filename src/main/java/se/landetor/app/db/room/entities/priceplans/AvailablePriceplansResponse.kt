/*
 * Moshi-readable wrapper that holds a single list of change-priceplan entries.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePriceplansResponse(val availablePriceplans: List<JsonChangePriceplanInfo>)
