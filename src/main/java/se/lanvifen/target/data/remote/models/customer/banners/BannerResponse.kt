package se.lanvifen.target.data.remote.models.customer.banners

/**
 * Every field is nullable, so callers must handle missing banner parts.
 */
data class BannerResponse(
    val title: String?,
    val description: String?,
    val cta: String?,
    val url: String?,
    val header: String?,
    val image: String?
)
