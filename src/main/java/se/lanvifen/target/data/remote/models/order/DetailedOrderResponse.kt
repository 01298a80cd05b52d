/*
 * Carries a detailed order as placeOrder returns it: nullable identifying and seller fields, plus
 * non-null lists of groups, prices and failed validations.
 */
package se.lanvifen.target.data.remote.models.order

data class DetailedOrderResponse(
    val id: String?,
    val cartId: String?,
    val orderNumber: String?,
    val orderStatus: OrderStatus?,
    val brand: Brand?,
    val salesChannel: SalesChannel?,
    val sellerId: String?,
    val alternateSellerId: String?,
    val sellerReference: String?,
    val groups: List<OrderGroupResponse>,
    val prices: List<PriceResponse>,
    val failedValidations: List<String>,
)
