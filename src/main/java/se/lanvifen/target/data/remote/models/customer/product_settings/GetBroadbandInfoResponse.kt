/*
 * Holds the getRouters reply: the product id, its name and its routers, all nullable.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class GetBroadbandInfoResponse(
    val id: Int?,
    val name: String?,
    val routers: List<BroadbandRouterModel>?
)
