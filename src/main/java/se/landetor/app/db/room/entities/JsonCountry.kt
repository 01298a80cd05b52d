/*
 * A country built from JSON input, where lang and code default to empty strings and regionId and
 * zoneId default to -1.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonCountry(
    id: Long,
    override var lang: String = "",
    name: String,
    code: String = "",
    regionId: Long = -1L,
    zoneId: Long = -1L
) : Country (id, lang, name, code, regionId, zoneId)
