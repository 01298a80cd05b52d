/*
 * Groups four channel lists with total and used slot counts; any may be null.
 */
package se.lanvifen.target.data.remote.models.aggregator

data class ChannelsResponse(
	val baseChannels: List<Channel>?,
	val nonValidSelections: List<NonValidSelection>?,
	val purchasedChannels: List<PurchasedChannel>?,
	val selections: List<Selection>?,
	val totalChannelSlots: Int?,
	val usedChannelSlots: Int?
)
