/*
 * Wraps the channels response for a bundle's TV product in an Optional, the element type of the
 * bundled-offer channels Single.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import java.util.Optional

import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse

import io.reactivex.rxjava3.functions.Function

internal object TvChannelsOptionalMapper : Function<ChannelsResponse, Optional<ChannelsResponse>> {

    override fun apply(response: ChannelsResponse): Optional<ChannelsResponse> {
        return Optional.ofNullable(response)
    }
}
