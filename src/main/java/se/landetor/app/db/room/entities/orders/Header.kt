/*
 * An order header whose three fields may each be absent or null.
 */
package se.landetor.app.db.room.entities.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Header(
    val status: OrderStatus?,
    val title: String?,
    val msisdn: String?)
