/*
 * One subscription kind paired with its FAQ sections; both fields are required.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonClass

import se.landetor.app.model.Subscription

@JsonClass(generateAdapter = true)
data class JsonSubscriptionType(
    val sections: List<JsonSection>,
    val subscription: Subscription
)
