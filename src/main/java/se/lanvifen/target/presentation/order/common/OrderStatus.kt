/*
 * Holds one order as the order screens show it. Every field has a default, so OrderStatus() alone
 * is valid, with created and modified set to the moment of construction.
 */
package se.lanvifen.target.presentation.order.common

import se.lanvifen.target.data.remote.models.orderstatus.DeliveryMethod
import java.util.Date

data class OrderStatus(
    val name: String = "",
    val orderId: String = "",
    val created: Date = Date(),
    val modified: Date = Date(),
    val trackingUrl: String? = null,
    val deliveryMethod: DeliveryMethod = DeliveryMethod.UNKNOWN,
    val articles: List<Article> = emptyList(),
    val progressSteps: List<ProgressStep> = emptyList(),
    val currentProgressIndex: Int = 0,
    val currentProgressStep: ProgressStep? = null
)
