/*
 * Contract for fetching, per product id, a channels response and a list of channel selection
 * models, each delivered once through an RxJava 3 Single.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.aggregator.ChannelSelectionModel
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse

interface AggregatorRepository {

    fun getChannels(productId: String): Single<ChannelsResponse>

    fun getChannelSelections(productId: String): Single<List<ChannelSelectionModel>>
}
