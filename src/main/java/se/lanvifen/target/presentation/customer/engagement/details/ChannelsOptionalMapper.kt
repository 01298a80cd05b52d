/*
 * Wraps each channels response in an Optional, the element type carried by the TV channels Single
 * built in the refresh function.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import java.util.Optional

import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse

import io.reactivex.rxjava3.functions.Function

internal object ChannelsOptionalMapper : Function<ChannelsResponse, Optional<ChannelsResponse>> {

    override fun apply(response: ChannelsResponse): Optional<ChannelsResponse> {
        return Optional.ofNullable(response)
    }
}
