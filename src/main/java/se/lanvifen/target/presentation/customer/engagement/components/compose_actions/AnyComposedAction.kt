/*
 * Stateless singleton IComposedAction; as an object, every reference is the same instance.
 */
package se.lanvifen.target.presentation.customer.engagement.components.compose_actions

object AnyComposedAction : IComposedAction
