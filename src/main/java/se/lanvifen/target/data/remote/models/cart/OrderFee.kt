/*
 * Moshi-mapped order fee with a type, a name and optional prices.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json

data class OrderFee(
    @field:Json("type") val type: String,
    @field:Json("name") val name: String,
    @field:Json("prices") val prices: List<Price>?
)
