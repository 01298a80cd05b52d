package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle

/**
 * Used for logging the entire list of items displayed to a user, for example in a category.
 *
 * @property itemListId ID of the item list used
 * @property itemListName Name of the item list.
 * @property items List of items belonging to this the item list.
 * @see [ViewItem] for tracking more detailed items, like the ones on product pages.
 */
data class ViewItemList(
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
     * Rebuilt on every read. The list id and name default to null, and the items default to empty.
     */
    val itemsAsBundleArray: Array<Bundle>
        get() = toArray(items)
}
