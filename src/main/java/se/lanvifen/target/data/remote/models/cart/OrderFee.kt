package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json as JsonName

/**
 * The type is a plain String; nothing here ties it to OrderFeeType.
 */
data class OrderFee(
    @field:JsonName("type") val type: String,
    @field:JsonName("name") val name: String,
    @field:JsonName("prices") val prices: List<Price>?
)
