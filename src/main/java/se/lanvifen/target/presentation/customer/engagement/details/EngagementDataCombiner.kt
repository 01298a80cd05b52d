/*
 * Builds the screen's EngagementData once the channel, broadband and Duo results are all in;
 * EngagementDetailsFunction hands it to Single.zip for this. Values known before the requests (SIM
 * cards, balance, bundle engagement, details and banners) are fixed at construction, and each
 * empty Optional result is unwrapped to null.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function3
import java.util.Optional
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.BundleCustomerEngagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.domain.model.banner.Banner

internal class EngagementDataCombiner(
    private val simCards: IEngagementDetailsViewModel.SimCards?,
    private val balance: Balance?,
    private val bundleEngagement: Optional<BundleCustomerEngagement>?,
    private val details: EngagementDetails,
    private val banners: List<Banner>
) : Function3<Optional<ChannelsResponse>, Optional<BroadbandRouterInfo>, Optional<DuoResponseModel>,
        IEngagementDetailsViewModel.EngagementData> {

    override fun apply(
        channels: Optional<ChannelsResponse>,
        broadband: Optional<BroadbandRouterInfo>,
        duoRequest: Optional<DuoResponseModel>
    ): IEngagementDetailsViewModel.EngagementData {
        // A null simCards gives null for both the pending and the active card.
        val pending = simCards?.pending
        val active = simCards?.active
        // balance must be non-null; a null one throws NullPointerException and fails the zipped
        // Single.
        val currentBalance = balance!!
        // The same rule holds for bundleEngagement: a null reference throws, while an empty
        // Optional becomes null.
        val engagement = bundleEngagement!!.orElse(null)
        val response = channels.orElse(null)
        val info = broadband.orElse(null)
        val duo = duoRequest.orElse(null)
        return IEngagementDetailsViewModel.EngagementData(
            details, pending, active, banners, duo, currentBalance, engagement, response, info
        )
    }
}
