/*
 * Wraps a broadband router record in an Optional for streams typed on Optional values; it holds no
 * state, so one shared INSTANCE serves every caller.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo

internal class BroadbandRequestFallbackMapper : Function<BroadbandRouterInfo, Optional<BroadbandRouterInfo>> {

    override fun apply(broadband: BroadbandRouterInfo): Optional<BroadbandRouterInfo> {
        return Optional.ofNullable(broadband)
    }

    companion object {
        @JvmField
        val INSTANCE = BroadbandRequestFallbackMapper()
    }
}
