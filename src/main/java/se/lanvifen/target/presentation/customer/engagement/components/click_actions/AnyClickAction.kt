/*
 * Stateless singleton IClickAction; as an object, every reference is the same instance.
 */
package se.lanvifen.target.presentation.customer.engagement.components.click_actions

object AnyClickAction : IClickAction
