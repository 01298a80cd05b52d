/*
 * Builds an Order from a parsed JSON order, returning null when the order ID is missing. Any
 * absent title, status, states, articles or msisdn is replaced by a default.
 */
package se.landetor.app.db.room.entities.orders

import java.util.Date

class Order(
    val orderId: String,
    val createdDate: Date,
    val orderTitle: String,
    val orderStatus: OrderStatus,
    val states: List<State>,
    val articles: List<Article>,
    val msisdn: String
) {

    /**
     * Takes the last active state at construction. fromJsonOrder sorts states by creation date, so
     * this is the most recently created active state, or null when no state is active.
     */
    var currentState: State? = this.states.lastOrNull {
        it.isActive
    }

    companion object {
        fun fromJsonOrder(jsonOrder: JsonOrder): Order? {
            return Order(
                // mandatory
                orderId = jsonOrder.orderId ?: return null,
                createdDate = jsonOrder.created,
                // default values
                orderTitle = jsonOrder.header?.title ?: "",
                orderStatus = jsonOrder.header?.status ?: OrderStatus.Finished,
                states = jsonOrder.states?.sortedBy { it.created } ?: emptyList(),
                articles = jsonOrder.articles ?: emptyList(),
                msisdn = jsonOrder.header?.msisdn ?: ""
            )
        }
    }
}
