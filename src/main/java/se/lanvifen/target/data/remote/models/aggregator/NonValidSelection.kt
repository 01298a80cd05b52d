/*
 * Has the same five nullable fields as ChannelSelectionModel, as a separate type.
 */
package se.lanvifen.target.data.remote.models.aggregator

import java.util.Date

data class NonValidSelection(
	val channelInfo: Channel?,
	val isSelected: Boolean?,
	val lockedUntil: Date?,
	val selectedFrom: Date?,
	val selectedTo: Date?
)
