package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle

/**
 * Data keeping track of all items inside a the cart
 *
 * @property items List of [Item] objects
 */
data class Cart(val items: List<Item> = emptyList()) {
    private fun toArray(items: List<Item>) =
        items.map { item -> item.toBundle() }.toTypedArray()

    /**
     * Rebuilt on every read. An empty cart gives an empty array.
     */
    val itemsAsBundleArray: Array<Bundle>
        get() = toArray(items)
}
