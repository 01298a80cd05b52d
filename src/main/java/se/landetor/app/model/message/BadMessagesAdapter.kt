package se.landetor.app.model.message

import com.squareup.moshi.FromJson

/**
 * Converts messages read from JSON into [Message]s, dropping entries that lack
 * a created date, a last updated date or an id.
 */
object BadMessagesAdapter {
    /**
     * Each entry has already been read as a JsonMessage, so nullable fields reach this point
     * instead of failing inside the generated adapter.
     */
    @FromJson
    fun fromBadMessages(badList: List<JsonMessage>): List<Message> {
        // Kept entries keep their input order. An empty or fully rejected list gives an empty
        // list.
        val goodList = mutableListOf<Message>()

        for (message in badList) {
            val createdDate = message.created
            val updatedDate = message.lastUpdated
            val id = message.id
            // -1 is JsonMessage's default id, so this drops entries that had no id in the JSON.
            if (createdDate != null && updatedDate != null && id != -1L) {
                goodList.add(
                    Message(
                        created = createdDate,
                        lastUpdated = updatedDate,
                        id = id,
                        isRead = message.isRead,
                        message = message.message,
                        subject = message.subject,
                        type = message.type,
                    ),
                )
            }
        }

        return goodList
    }
}
