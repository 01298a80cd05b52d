/*
 * Moshi-mapped price whose period and value are strings that may both be null.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json

data class Price(
    @field:Json("period") val period: String?,
    @field:Json("value") val value: String?
)
