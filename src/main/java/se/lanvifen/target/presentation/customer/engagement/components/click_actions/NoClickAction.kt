/*
 * Stateless singleton IClickAction, told apart from AnyClickAction only by its identity.
 */
package se.lanvifen.target.presentation.customer.engagement.components.click_actions

object NoClickAction : IClickAction
