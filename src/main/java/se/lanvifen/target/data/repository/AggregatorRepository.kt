package se.lanvifen.target.data.repository

import si.d0_2

/**
 * Both lookups are keyed by the same product id string.
 */
interface AggregatorRepository {

    fun getChannels(productId: String): d0_2<List<Channel>>

    fun getChannelSelections(productId: String): d0_2<List<ChannelSelection>>
}
