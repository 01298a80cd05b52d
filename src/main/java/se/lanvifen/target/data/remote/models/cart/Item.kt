package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json as JsonName

/**
 * Addons are Items themselves, so nesting can repeat to any depth.
 */
data class Item(
    @field:JsonName("type") val type: String,
    @field:JsonName("productId") val productId: String,
    @field:JsonName("name") val name: String,
    @field:JsonName("prices") val prices: List<Price>?,
    @field:JsonName("configuration") val configuration: List<Configuration>?,
    @field:JsonName("addons") val addons: List<Item>?
)
