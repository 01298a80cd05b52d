/*
 * Turns order-status responses into OrderStatus values. mapOngoingOrders and mapPreviousOrders
 * split a list by whether the last active state is ongoing, map each kept order through
 * mapOrderStatus and sort newest created first. mapOrderStatus copies articles, builds steps
 * through mapStates and picks the current step.
 */
package se.lanvifen.target.presentation.order.common

import android.content.Context
import se.lanvifen.target.data.remote.models.orderstatus.OrderState
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.data.util.extensions.formatAsDateAndTime
import se.lanvifen.target.presentation.util.toWebUrl

class OrderStatusMapper(val context: Context) {

    /**
     * A missing header title or order ID becomes an empty string, and a missing lastUpdated falls
     * back to created.
     */
    fun mapOrderStatus(order: OrderStatusResponseViewModel): OrderStatus {
        val articles = ArrayList<Article>()
        // A null articles list yields no articles, and a missing description becomes an empty
        // name.
        order.articles?.forEach { articles.add(Article(it.description ?: "", it.type.icon(), it.amount)) }

        // Traced: [active, active, inactive] gives indexOfFirst 2, so index 1. All active gives
        // -2, and [inactive, active] gives -1; both fall back to the last index.
        val progressSteps = mapStates(order)

        // Step before the first inactive one; falls back to the last step
        val currentStepIndex = progressSteps.indexOfFirst { !it.active } - 1

        // A result of 0 is kept. For example, [active, inactive,
        // inactive] gives 0, so index 0 is used. With no steps, the index is 0 and the current
        // step is null.
        return OrderStatus(
            name = order.header?.title ?: "",
            orderId = order.orderId ?: "",
            created = order.created,
            modified = order.lastUpdated ?: order.created,
            trackingUrl = order.trackingUrl?.toWebUrl(),
            deliveryMethod = order.deliveryMethod(),
            articles = articles,
            progressSteps = progressSteps,
            currentProgressIndex = if (currentStepIndex < 0) (progressSteps.size - 1).coerceAtLeast(0) else currentStepIndex,
            currentProgressStep = progressSteps.getOrNull(if (currentStepIndex < 0) (progressSteps.size - 1).coerceAtLeast(0) else currentStepIndex)
        )
    }

    /**
     * An order with null states or no active state gives null here, which is neither false nor
     * true, so it lands in neither list.
     */
    fun mapPreviousOrders(orders: List<OrderStatusResponseViewModel>): List<OrderStatus> {
        val previousOrders = orders
            .filter { it.states?.findLast { it.isActive }?.state?.isOngoing == false }
            .map { mapOrderStatus(it) }

        return previousOrders.sortedByDescending { it.created }
    }

    fun mapOngoingOrders(orders: List<OrderStatusResponseViewModel>): List<OrderStatus> {
        val inProgressOrders = orders
            .filter { it.states?.findLast { it.isActive }?.state?.isOngoing == true }
            .map { mapOrderStatus(it) }

        return inProgressOrders.sortedByDescending { it.created }
    }

    private fun mapStates(order: OrderStatusResponseViewModel): List<ProgressStep> {
        // Null states give an empty list; otherwise the steps keep the response's order.
        return order.states?.map {
            if (it.isActive) {
                // hasTrackingUrl tests the raw trackingUrl, not the converted web URL, and holds
                // only for a PartiallyDelivered state.
                ProgressStep(
                    icon = it.state.icon(),
                    title = it.title,
                    description = it.description,
                    specialInfo = it.specialInfo,
                    created = it.created.formatAsDateAndTime(),
                    active = true,
                    hasTrackingUrl = it.state == OrderState.PartiallyDelivered && order.trackingUrl?.isNotEmpty() == true
                )
            } else {
                // Inactive steps carry only icon and title, so other ProgressStep parameters keep
                // their defaults.
                ProgressStep(
                    icon = it.state.icon(),
                    title = it.title,
                )
            }
        }.orEmpty()
    }
}
