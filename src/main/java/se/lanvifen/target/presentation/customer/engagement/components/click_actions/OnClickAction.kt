/*
 * Single-method click callback taking an IClickAction; as a fun interface, a lambda implements it.
 */
package se.lanvifen.target.presentation.customer.engagement.components.click_actions

fun interface OnClickAction {
    fun onClick(actionClick: IClickAction)
}
