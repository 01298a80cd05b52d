/*
 * Memberless marker type for every click action that OnClickAction.onClick receives.
 */
package se.lanvifen.target.presentation.customer.engagement.components.click_actions

interface IClickAction
