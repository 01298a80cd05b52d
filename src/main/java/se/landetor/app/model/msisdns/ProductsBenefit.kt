/*
 * Holds a benefit name, a locked flag and a reason string.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsBenefit(
    val benefitName: String,
    val locked: Boolean,
    val reason: String
)
