/*
 * Moshi-mapped package of optional items and configuration entries, labelled with a main item
 * type.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json

data class ItemPackage(
    @field:Json("mainItemType") val mainItemType: String,
    @field:Json("configuration") val configuration: List<Configuration>?,
    @field:Json("items") val items: List<Item>?
)
