/*
 * Carries an order id and an email address, both required non-null strings.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SendOrderWithEmailRequest (
    val orderId: String,
    val email: String
)
