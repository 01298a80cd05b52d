/*
 * Holds an order-status response: header, articles, state history and shipment details. Every
 * field is nullable except created. deliveryMethod derives the delivery kind from the free-text
 * shipmentType.
 */
package se.lanvifen.target.data.remote.models.orderstatus

import java.util.Date
import java.util.Locale

data class OrderStatusResponseViewModel(
        val header: OrderHeader?,
        val orderId: String?,
        val deliveryDate: String?,
        val articles: List<ArticleViewModel>?,
        val articleGroups: List<ArticleGroupViewModel>?,
        val states: List<OrderStatusViewModel>?,
        val created: Date,
        val lastUpdated: Date?,
        val colliId: String?,
        val trackingUrl: String?,
        val carrierName: String?,
        val shipmentType: String?
) {
    /**
     * Both sides are lowercased with Locale.ROOT, so matching ignores case. Two shipment texts map
     * to POSTAL_HOME_PACKAGE, and an empty string means COLLECT_IN_STORE. Null or any other text
     * gives UNKNOWN.
     */
    fun deliveryMethod(): DeliveryMethod =
        when (shipmentType?.lowercase(Locale.ROOT)) {
            "Levereras till ditt ombud".lowercase(Locale.ROOT) -> DeliveryMethod.POSTAL_POST_PACKAGE
            "Levereras hem till dig".lowercase(Locale.ROOT) -> DeliveryMethod.POSTAL_HOME_PACKAGE
            "Levereras till din brevlåda".lowercase(Locale.ROOT) -> DeliveryMethod.POSTAL_HOME_PACKAGE
            "" -> DeliveryMethod.COLLECT_IN_STORE
            null -> DeliveryMethod.UNKNOWN
            else -> DeliveryMethod.UNKNOWN

        }
}
