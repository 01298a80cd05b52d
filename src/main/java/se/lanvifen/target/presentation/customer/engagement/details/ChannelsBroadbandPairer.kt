/*
 * Joins an optional channel list and optional broadband info into one Pair without unwrapping
 * either; channels go first and broadband second, the order EngagementDataAssembler destructures.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo

internal class ChannelsBroadbandPairer : BiFunction<Optional<ChannelsResponse>, Optional<BroadbandRouterInfo>,
        Pair<Optional<ChannelsResponse>, Optional<BroadbandRouterInfo>>> {

    override fun apply(
        channels: Optional<ChannelsResponse>,
        broadband: Optional<BroadbandRouterInfo>
    ): Pair<Optional<ChannelsResponse>, Optional<BroadbandRouterInfo>> {
        // Empty Optionals pass through unchanged; the assembler turns them into null later.
        return Pair(channels, broadband)
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelsBroadbandPairer()
    }
}
