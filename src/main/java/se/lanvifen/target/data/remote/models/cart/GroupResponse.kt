/*
 * One cart group pairing its items with configurations, both decoded polymorphically.
 */
package se.lanvifen.target.data.remote.models.cart

data class GroupResponse(
    val id: String,
    val items: List<CartItemResponse>,
    val configurations: List<ConfigurationResponse>
)
