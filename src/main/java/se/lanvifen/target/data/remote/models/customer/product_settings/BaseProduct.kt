/*
 * Holds a product's id, name, type, number, alias and ownership flag; only type is non-nullable.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class BaseProduct(
    val id: String?,
    val name: String?,
    val type: ProductType,
    val msisdn: String?,
    val alias: String?,
    val isOwner: Boolean?,
)
