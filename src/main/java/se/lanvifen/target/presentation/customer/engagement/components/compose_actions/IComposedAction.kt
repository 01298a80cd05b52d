/*
 * Memberless marker type for every action that OnComposedAction.onComposed receives.
 */
package se.lanvifen.target.presentation.customer.engagement.components.compose_actions

interface IComposedAction
