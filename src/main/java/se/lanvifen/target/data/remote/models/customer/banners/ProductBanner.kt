/*
 * Holds one product banner's display data, and every field may be null.
 */
package se.lanvifen.target.data.remote.models.customer.banners

data class ProductBanner(
    val cta: String?,
    val url: String?,
    val header: String?,
    val image: String?,
    val msisdn: String?,
    val text: String?,
    val offerId: String?
)
