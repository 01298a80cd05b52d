/*
 * Moshi-serializable value holding a single orderId string.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(val orderId: String)
