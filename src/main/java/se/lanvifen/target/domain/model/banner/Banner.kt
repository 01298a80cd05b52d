package se.lanvifen.target.domain.model.banner

/**
 * Domain model for a banner. Corresponds to the [MarketingMaterial] remote model.
 */
data class Banner(
    val title: String?,
    val description: String?,
    val ctaText: String?,
    val ctaLink: String?,
    val imageUrl: String?,
    val textColor: String?,
    val key: String?,
) {
    /**
     * True when either the text or the link is non-empty; both are not required.
     */
    val showCta: Boolean
        get() = !ctaText.isNullOrEmpty() || !ctaLink.isNullOrEmpty()
}
