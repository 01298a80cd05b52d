/*
 * Models one campaign entry: texts, image URL and call-to-action fields.
 */
package se.lanvifen.target.data.remote.models.campaign

data class CampaignItem(
    val header: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val ctaText: String?,
    val ctaLink: String?,
) {
    val showCta: Boolean
        get() {
            // True when either field is non-empty; for example, an empty text with a null link
            // gives false.
            return !ctaText.isNullOrEmpty() || !ctaLink.isNullOrEmpty()
        }
}
