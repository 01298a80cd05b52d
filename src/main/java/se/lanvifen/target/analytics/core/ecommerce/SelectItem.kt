package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle

/**
 * Used to define which product your user have selected from a list in your flow, such as a search page.
 *
 * @property itemListId ID of the item list used
 * @property itemListName Name of the item list.
 * @property items List of items belonging to this the item list.
 */
data class SelectItem(
    val itemListId: String? = null,
    val itemListName: String? = null,
    val items: List<Item> = emptyList()
) {
    /**
     * The bundles keep the same order as the items list.
     */
    private fun toArray(items: List<Item>) =
        items.map { item -> item.toBundle() }.toTypedArray()

    /**
     * Rebuilt on every read. The list id and name stay null unless they are given.
     */
    val itemsAsBundleArray: Array<Bundle>
        get() = toArray(items)
}
