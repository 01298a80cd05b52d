/*
 * Wraps a fetched channel list in an Optional so that the TV branch in EngagementDetailsFunction
 * yields the same type as its fallback, a Single of an empty Optional.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse

internal class ChannelsRequestMapper : Function<ChannelsResponse, Optional<ChannelsResponse>> {

    override fun apply(channels: ChannelsResponse): Optional<ChannelsResponse> {
        return Optional.ofNullable(channels)
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelsRequestMapper()
    }
}
