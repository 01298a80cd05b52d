package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.aggregator.ChannelSelectionModel
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse

/**
 * Both lookups are keyed by the same product id string.
 */
interface AggregatorRepository {

    fun getChannels(productId: String): d0_2<ChannelsResponse>

    fun getChannelSelections(productId: String): d0_2<List<ChannelSelectionModel>>
}
