/*
 * Wraps a non-null list of ProductBanner items, which may be empty.
 */
package se.lanvifen.target.data.remote.models.customer.banners

data class ProductsBannerResponse(
    val items: List<ProductBanner>
)
