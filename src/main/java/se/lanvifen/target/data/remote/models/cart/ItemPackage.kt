package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json as JsonName

/**
 * mainItemType is a plain String, not checked against the items' types here.
 */
data class ItemPackage(
    @field:JsonName("mainItemType") val mainItemType: String,
    @field:JsonName("configuration") val configuration: List<Configuration>?,
    @field:JsonName("items") val items: List<Item>?
)
