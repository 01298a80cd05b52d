/*
 * Moshi-mapped cart item with a type, product id, name, and optional prices and configuration.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json

data class Item(
    @field:Json("type") val type: String,
    @field:Json("productId") val productId: String,
    @field:Json("name") val name: String,
    @field:Json("prices") val prices: List<Price>?,
    @field:Json("configuration") val configuration: List<Configuration>?,
    @field:Json("addons") val addons: List<Item>?
)
