package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle

/**
 * This event signifies that some content was shown to the user. This content may be a product, a landing page or
 * article, etc.
 *
 * @property items List of items to associate with this event
 */
data class ViewItem(val items: List<Item> = emptyList()) {
    private fun toArray(items: List<Item>) =
        items.map { item -> item.toBundle() }.toTypedArray()

    /**
     * Rebuilt on every read. An empty items list gives an empty array.
     */
    val itemsAsBundleArray: Array<Bundle>
        get() = toArray(items)
}
