package se.landetor.app.model.message

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Message as read from JSON by Moshi, with nullable fields.
 *
 * @param id -1 when the JSON has no id.
 */
@JsonClass(generateAdapter = true)
data class JsonMessage(
    val created: Date?,
    val lastUpdated: Date?,
    val id: Long = -1L,
    val isRead: Boolean = false,
    val message: String?,
    val subject: String?,
    val type: String?
)
