/*
 * A combo country built from JSON whose type comes from two call-acceptability flags.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass

/**
 * The 1000 flag wins: both flags true gives GROUP_1000, only the 100 flag gives GROUP_100, and
 * neither gives OTHER.
 */
@JsonClass(generateAdapter = true)

class JsonComboCountry(
    id: Long,
    override var lang: String = "",
    name: String,
    internal val is100CallAcceptable: Boolean,
    internal val is1000CallAcceptable: Boolean
) : ComboCountry (id, lang, name,
    if (is1000CallAcceptable) ComboCountryType.GROUP_1000
    else if (is100CallAcceptable) ComboCountryType.GROUP_100
    else ComboCountryType.OTHER
)
