/*
 * Describes whether a channel is selected, with lock and selection date bounds; all fields
 * nullable.
 */
package se.lanvifen.target.data.remote.models.aggregator

import java.util.Date

data class Selection(
    val channelInfo: Channel?,
    val isSelected: Boolean?,
    val lockedUntil: Date?,
    val selectedFrom: Date?,
    val selectedTo: Date?
)
