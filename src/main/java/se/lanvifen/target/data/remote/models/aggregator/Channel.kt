/*
 * Holds one channel's text fields and Location; every property may be null.
 */
package se.lanvifen.target.data.remote.models.aggregator

data class Channel(
	val description: String?,
	val displayName: String?,
	val imageUrl: String?,
	val location: Location?,
	val serviceId: String?
)
