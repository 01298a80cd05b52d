package se.landetor.app.wear

import com.squareup.moshi.JsonClass
import se.landetor.app.model.Subscription

/**
 * Simple product model without lock state and glance data.
 */
@JsonClass(generateAdapter = true)
data class SimpleProduct(
    val id: String,
    val msisdn: String,
    val formattedMsisdn: String,
    val priceplanName: String?,
    val subscription: Subscription,
    val isInAccount: Boolean,
    val isIdentified: Boolean,
)
