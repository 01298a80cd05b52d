/*
 * A named country with a numeric id, read and written through its Moshi adapter.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass

import items.NamedItem

@JsonClass(generateAdapter = true)
class FastprisCountry(
        val id: Long,
        override val name: String
) : NamedItem
