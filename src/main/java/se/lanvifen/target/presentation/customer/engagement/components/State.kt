package se.lanvifen.target.presentation.customer.engagement.components

/**
 * Selection state of the data usage chart (DataUsageModel.state).
 */
enum class State { SELECTED, DEFAULT }
