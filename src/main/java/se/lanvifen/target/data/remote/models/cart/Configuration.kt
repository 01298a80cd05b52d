package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json as JsonName

/**
 * A type/value pair whose value may be null, unlike its type.
 */
data class Configuration(
    @field:JsonName("type") val type: String,
    @field:JsonName("value") val value: String?
)
