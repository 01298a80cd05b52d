/*
 * A credit limit parsed from JSON: an Amount, with id and value defaulting to 0.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
class CreditLimit(
    val id: Int = 0,
    val amount: Amount,
    val value: Int = 0
)
