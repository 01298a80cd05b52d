/*
 * Builds the screen's EngagementData from channel and broadband results that arrive as one Pair,
 * and fills the rest from values fixed at construction. Unlike EngagementDataCombiner, it takes no
 * Duo result and no balance, so it passes null for Duo and a default Balance.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.BundleCustomerEngagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.domain.model.banner.Banner

internal class EngagementDataAssembler(
    private val simCards: IEngagementDetailsViewModel.SimCards?,
    private val bundleEngagement: Optional<BundleCustomerEngagement>?,
    private val details: EngagementDetails,
    private val banners: List<Banner>
) : Function<Pair<Optional<ChannelsResponse>, Optional<BroadbandRouterInfo>>,
        IEngagementDetailsViewModel.EngagementData> {

    override fun apply(
        pair: Pair<Optional<ChannelsResponse>, Optional<BroadbandRouterInfo>>
    ): IEngagementDetailsViewModel.EngagementData {
        // The pair holds channels first and broadband second, as ChannelsBroadbandPairer builds
        // it.
        val (channels, broadband) = pair
        val pending = simCards?.pending
        val active = simCards?.active
        // No balance is available on this path, so an all-default one is used
        val balance = Balance()
        // bundleEngagement must be a non-null reference here; a null one throws
        // NullPointerException, while an empty Optional just becomes null.
        val engagement = bundleEngagement!!.orElse(null)
        val response = channels.orElse(null)
        val info = broadband.orElse(null)
        // Argument order matters: the fifth slot is the Duo result, which is left null here.
        return IEngagementDetailsViewModel.EngagementData(
            details, pending, active, banners, null, balance, engagement, response, info
        )
    }
}
