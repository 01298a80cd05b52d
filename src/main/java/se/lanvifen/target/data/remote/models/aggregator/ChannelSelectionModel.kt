/*
 * Ties a Channel to a selection flag and three Date values, all nullable.
 */
package se.lanvifen.target.data.remote.models.aggregator

import java.util.Date

data class ChannelSelectionModel(
	val channelInfo: Channel?,
	val isSelected: Boolean?,
	val lockedUntil: Date?,
	val selectedFrom: Date?,
	val selectedTo: Date?
)
