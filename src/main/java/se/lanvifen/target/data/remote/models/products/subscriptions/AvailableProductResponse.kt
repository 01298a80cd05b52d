/*
 * Groups the available products with abroad-summary and promotion text sections in one response.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

data class AvailableProductResponse(
    val abroadSummary: List<TextSection>,
    val promotionText: List<TextSection>,
    val availableProducts: List<Product>
)
