/*
 * Holds a status type, with a Moshi-generated JSON adapter.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    val type: StatusType
)
