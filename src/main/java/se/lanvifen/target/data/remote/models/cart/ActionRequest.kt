/*
 * Wraps a list of actions to apply to a cart.
 */
package se.lanvifen.target.data.remote.models.cart

data class ActionRequest(
    val actions: List<Action>
)
