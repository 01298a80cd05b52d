/*
 * Holds a ticket with its comments; the reopen flag and comment list default when omitted.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Ticket(
    val body: String?,
    val canBeReopened: Boolean = false,
    val comments: List<Comment> = emptyList(),
    val created: Date,
    val status: Status,
    val subject: String?
)
