/*
 * Holds the getProducts reply, whose items list is declared non-null.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class GetProductsResponse(
    val items: List<BaseProduct>
)
