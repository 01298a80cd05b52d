/*
 * Carries two nullable integer numbers that make up a channel's Location.
 */
package se.lanvifen.target.data.remote.models.aggregator

data class Location(
	val hdNumber: Int?,
	val number: Int?
)
