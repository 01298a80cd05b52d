package se.lanvifen.target.presentation.customer.engagement.components

/**
 * Visible only inside this module.
 */
internal enum class State { SELECTED, DEFAULT }
