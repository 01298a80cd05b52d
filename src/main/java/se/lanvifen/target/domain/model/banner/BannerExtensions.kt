/*
 * Maps remote marketing material to banner domain models, field for field.
 */
package se.lanvifen.target.domain.model.banner

import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial

/**
 * cardKey becomes the banner's key, and all other fields keep their names.
 */
internal fun MarketingMaterial.toBanner(): Banner {
    return Banner(
        title = title,
        description = description,
        ctaText = ctaText,
        ctaLink = ctaLink,
        imageUrl = imageUrl,
        textColor = textColor,
        key = cardKey
    )
}

internal fun List<MarketingMaterial>.toBanners(): List<Banner> {
    return map { it.toBanner() }
}
