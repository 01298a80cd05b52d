package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json as JsonName

/**
 * Both fields may be null; value stays a String, never parsed here.
 */
data class Price(
    @field:JsonName("period") val period: String?,
    @field:JsonName("value") val value: String?
)
