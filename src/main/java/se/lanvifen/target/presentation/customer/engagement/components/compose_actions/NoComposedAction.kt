/*
 * Stateless singleton IComposedAction, told apart from AnyComposedAction only by its identity.
 */
package se.lanvifen.target.presentation.customer.engagement.components.compose_actions

object NoComposedAction : IComposedAction
