package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle

/**
 * Used to track what items the user have been added to their cart.
 *
 * @property items List of items that should be added to the cart
 */
data class AddToCart(val items: List<Item> = emptyList()) {
    private fun toArray(items: List<Item>) =
        items.map { item -> item.toBundle() }.toTypedArray()

    /**
     * Rebuilt on every read. An empty items list gives an empty array.
     */
    val itemsAsBundleArray: Array<Bundle>
        get() = toArray(items)
}
