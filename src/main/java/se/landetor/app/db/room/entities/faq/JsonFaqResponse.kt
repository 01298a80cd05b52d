package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonClass

/**
 * Top level of the FAQ payload. subscriptionTypes is required and must not be null.
 */
@JsonClass(generateAdapter = true)
data class JsonFaqResponse(
    val subscriptionTypes: List<JsonSubscriptionType>
)
