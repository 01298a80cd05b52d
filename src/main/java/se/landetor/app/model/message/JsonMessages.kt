/*
 * Holds a list of Message values that defaults to empty, with a generated Moshi adapter.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonMessages(val messages: List<Message> = emptyList())
