/*
 * Wraps a list of promotions whose text, image and link fields are all nullable. The list defaults
 * to empty when none is passed.
 */
package se.lanvifen.target.data.remote.models.residential.v2.settings

data class PromoResponse(
    val items: List<Promotion> = emptyList()
) {
    data class Promotion(
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val imageDescription: String?,
        val ctaText: String?,
        val ctaLink: String?,
    )
}
