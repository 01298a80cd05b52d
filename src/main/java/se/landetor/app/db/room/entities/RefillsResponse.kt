/*
 * Holds refill history items and a row count that defaults to the list size.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefillsResponse(
    val refills: List<RefillHistoryItem> = emptyList(),
    val totalRows: Int = refills.size
)
