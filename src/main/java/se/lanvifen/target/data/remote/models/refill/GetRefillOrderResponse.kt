/*
 * Describes a fetched refill order whose fields are all non-null, with payment, subscription,
 * details and status typed rather than plain strings.
 */
package se.lanvifen.target.data.remote.models.refill

data class GetRefillOrderResponse(
    val id: String,
    val orderNumber: String,
    val brand: String,
    val msisdn: String,
    val paymentMethod: PaymentOptionType,
    val subscriptionType: SubscriptionType,
    val refillDetails: RefillDetails,
    val orderStatus: OrderStatus,
    val date: String
)
