/*
 * An order as read from JSON; every field may be null except created, which is required.
 */
package se.landetor.app.db.room.entities.orders

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class JsonOrder(
    val header: Header?,
    val orderId: String?,
    val articles: List<Article>?,
    val states: List<State>?,
    val created: Date)
