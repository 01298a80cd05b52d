/*
 * Single-method callback taking an IComposedAction; as a fun interface, a lambda implements it.
 */
package se.lanvifen.target.presentation.customer.engagement.components.compose_actions

fun interface OnComposedAction {
    fun onComposed(composedAction: IComposedAction)
}
