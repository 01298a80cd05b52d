/*
 * Moshi maps a JSON type/value pair; the value may be null or absent.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json

data class Configuration(
    @field:Json("type") val type: String,
    @field:Json("value") val value: String?
)
