/*
 * Wraps the getAddons reply. items is nullable, so callers must handle a missing list.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class GetAddonsResponse(
    val items: List<Addon>?
)
