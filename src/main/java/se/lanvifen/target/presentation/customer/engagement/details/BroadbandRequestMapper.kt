/*
 * Wraps each broadband router record a request yields in an Optional, which matches the Optional
 * inputs that ChannelsBroadbandPairer and EngagementDataCombiner accept; it is stateless, so
 * INSTANCE is shared.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo

internal class BroadbandRequestMapper : Function<BroadbandRouterInfo, Optional<BroadbandRouterInfo>> {

    override fun apply(broadband: BroadbandRouterInfo): Optional<BroadbandRouterInfo> {
        return Optional.ofNullable(broadband)
    }

    companion object {
        @JvmField
        val INSTANCE = BroadbandRequestMapper()
    }
}
