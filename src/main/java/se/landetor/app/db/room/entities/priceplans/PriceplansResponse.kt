/*
 * Holds the price plan groups parsed from a JSON response.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceplansResponse(
    val priceplanGroups: List<JsonPriceplanGroup>
)
