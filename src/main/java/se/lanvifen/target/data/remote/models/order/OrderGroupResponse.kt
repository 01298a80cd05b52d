/*
 * Groups order items under an id; each item decodes by its type.
 */
package se.lanvifen.target.data.remote.models.order

data class OrderGroupResponse(
    val id: String,
    val items: List<OrderItemResponse>,
)
