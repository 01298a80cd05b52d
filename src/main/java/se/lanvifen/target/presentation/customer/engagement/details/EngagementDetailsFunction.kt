/*
 * Turns a fetched balance into a Single of EngagementData. It starts the channel and Duo requests
 * that this engagement qualifies for and zips them with the broadband request given at
 * construction. A request that does not apply is replaced by a Single of an empty Optional, so the
 * zip always has three sources. EngagementDataCombiner then merges the three results with the
 * balance and the other constructor values.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.BundleCustomerEngagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.domain.model.banner.Banner

internal class EngagementDetailsFunction(
    private val details: EngagementDetails,
    private val viewModel: EngagementDetailsViewModel,
    private val broadbandRequest: Single<Optional<BroadbandRouterInfo>>,
    private val simCards: IEngagementDetailsViewModel.SimCards?,
    private val bundleEngagement: Optional<BundleCustomerEngagement>?,
    private val banners: List<Banner>
) : Function<Balance, SingleSource<IEngagementDetailsViewModel.EngagementData>> {

    override fun apply(balance: Balance): SingleSource<IEngagementDetailsViewModel.EngagementData> {
        // Channels are only fetched for TV engagements that have a channel list link
        val channelsRequest: Single<Optional<ChannelsResponse>> =
            if (details.type == Type.TV && !viewModel.getAppLinks()?.tvChannelsListUrl.isNullOrEmpty()) {
                // Errors from this request are not caught, so a failed channel fetch fails the
                // whole zipped result.
                viewModel.getChannels.invoke(details.id).map(ChannelsRequestMapper.INSTANCE)
            } else {
                Single.just(Optional.ofNullable<ChannelsResponse>(null))
            }
        // Duo is fetched only for postpaid mobile when showLandetorDuo is exactly true; a null
        // feature set or a null flag counts as false. Any Duo error becomes an empty Optional, so
        // Duo never fails the zip.
        val duoRequest: Single<Optional<DuoResponseModel>> =
            if (details.type == Type.POSTPAID_MOBILE && viewModel.getAppFeatures()?.showLandetorDuo == true) {
                viewModel.getDuoUseCase.invoke(details.id)
                    .map(DuoRequestMapper.INSTANCE)
                    .onErrorReturn { Optional.ofNullable<DuoResponseModel>(null) }
            } else {
                Single.just(Optional.ofNullable<DuoResponseModel>(null))
            }
        // Single.zip emits once all three sources succeed; an error from channels or broadband
        // fails the result.
        return Single.zip(
            channelsRequest,
            broadbandRequest,
            duoRequest,
            EngagementDataCombiner(simCards, balance, bundleEngagement, details, banners)
        )
    }
}
