/*
 * Priceplan attached to a refill: amount, full name, and a @HexColor Int that defaults to
 * 0xFF000000 when the JSON lacks it.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass
import se.landetor.app.json.HexColor
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
class RefillPriceplan(
    val amount: Amount,
    @HexColor val color: Int = 0xFF000000.toInt(),
    val fullName: String
)
