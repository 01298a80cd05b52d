package se.lanvifen.target.data.remote.models.customer.banners

/**
 * The customer data model for a [MarketingMaterial] object that is received from API.
 *
 * @property prio An integer indicating relative sort priority for marketing materials.
 * @property category Sets the type of card.
 * @property cardKey Identifier string for the card.
 * @property title Title of the card.
 * @property description Description of the card.
 * @property textColor Color code for the text color.
 * @property ctaText Describes the action users can take from the card.
 * @property imageUrl Url to the card image.
 * @property ctaLink Link followed when the card is clicked.
 * @property assetId Id to an asset as string.
 */
data class MarketingMaterial(
    val prio: Int?,
    val cardKey: String?,
    val category: MarketingCategory?,
    val title: String?,
    val ctaText: String?,
    val textColor: String?,
    val description: String?,
    val ctaLink: String?,
    val imageUrl: String?,
    val assetId: String?
)
