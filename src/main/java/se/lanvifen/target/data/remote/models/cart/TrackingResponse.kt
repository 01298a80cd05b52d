/*
 * Carries product tracking attributes from a cart response. Every field is nullable, so callers
 * must handle any missing value.
 */
package se.lanvifen.target.data.remote.models.cart

data class TrackingResponse(
        val campaign_product: Boolean?,
        val from_priceplan: String?,
        val item_brand: String?,
        val item_category: String?,
        val item_id: String?,
        val item_name: String?,
        val network_type: String?,
        val start_date: Int?
)
