/*
 * Builds the Single that yields refreshed engagement data for one engagement, given the bundle it
 * may belong to. apply first prepares a broadband-routers Single whose source depends on the
 * engagement type. It then picks a path by msisdn: without one, it zips optional channels with the
 * broadband details and assembles the data. With one, it fetches the roaming balance and hands the
 * broadband Single on to EngagementDetailsFunction. Each remote request ends in an error fallback
 * from the companion, so a failed request yields an empty Optional or a default Balance rather
 * than an error.
 */
package se.lanvifen.target.presentation.customer.engagement.details


import java.util.Optional

import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.BundleCustomerEngagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.domain.model.banner.Banner

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Constructor values feed every apply call unchanged; skipCache reaches only the roaming-balance
 * request, while simCards and banners go to the assembler or to EngagementDetailsFunction.
 */
internal class EngagementDetailsRefreshFunction(
    private val details: EngagementDetails,
    private val viewModel: EngagementDetailsViewModel,
    private val skipCache: Boolean,
    private val simCards: IEngagementDetailsViewModel.SimCards?,
    private val banners: List<Banner>
) : Function<Optional<BundleCustomerEngagement>, SingleSource<IEngagementDetailsViewModel.EngagementData>> {

    override fun apply(
        bundledCustomerEngagement: Optional<BundleCustomerEngagement>
    ): SingleSource<IEngagementDetailsViewModel.EngagementData> {
        // BROADBAND queries routers for the engagement's own id, BUNDLED_OFFER for the id of the
        // first BROADBAND product in the bundle, and any other type gets an empty Optional.
        val broadbandDetails = if (details.type == Type.BROADBAND) {
            // onErrorReturn follows map, so a failure in either the request or the mapper yields
            // an empty Optional.
            viewModel.getRoutersInfo.invoke(details.id)
                    .map(BroadbandRequestMapper.INSTANCE)
                .onErrorReturn { emptyOptionalOnError(it) }
        } else if (details.type == Type.BUNDLED_OFFER) {
            // An absent bundle becomes null, so the find below yields null and the branch falls
            // back to an empty Optional.
            val bundledCustomerEngagementExample = bundledCustomerEngagement.orElse(null)

            val broadbandDetailsInBundle = bundledCustomerEngagementExample?.bundleProducts?.find {
                it.type == Type.BROADBAND
            }

            if (broadbandDetailsInBundle != null) {
                viewModel.getRoutersInfo.invoke(broadbandDetailsInBundle.id)
                        .map(BroadbandRequestFallbackMapper.INSTANCE)
                    .onErrorReturn { emptyBundleOptionalOnError(it) }
            } else {
                Single.just(Optional.empty())
            }
        } else {
            Single.just(Optional.empty())
        }

        // A null or empty msisdn takes the channels path; any other value takes the
        // roaming-balance path.
        val response =
            if (details.msisdn.isNullOrEmpty()) {
                // Only TV and BUNDLED_OFFER have a channels URL. The URL is never requested here;
                // it only decides whether channels are fetched at all.
                val channelsUrl = when (details.type) {
                    Type.TV -> viewModel.getAppLinks()?.tvChannelsListUrl
                    Type.BUNDLED_OFFER -> viewModel.getAppLinks()?.bundledTvChannelsListUrl
                    else -> null
                }

                // A null or empty URL skips the channel request and yields an empty Optional.
                val channels: Single<Optional<ChannelsResponse>> = if (channelsUrl?.isNotEmpty() == true) {
                    val channelId: Single<Optional<ChannelsResponse>>? = when (details.type) {
                        Type.TV -> viewModel.getChannels.invoke(details.id)
                                .map(ChannelsOptionalMapper)
                                .onErrorReturn { nullOptionalOnError(it) }
                        Type.BUNDLED_OFFER -> {
                            // For a bundle, channels are fetched for the first TV product's id.
                            // With no bundle or no TV product, this branch yields null, which the
                            // elvis below turns into an empty Optional.
                            val bundledCustomerEngagementExample = bundledCustomerEngagement.orElse(
                                null
                            )
                            val tvDetailsInBundle = bundledCustomerEngagementExample?.bundleProducts?.find {
                                it.type == Type.TV
                            }
                            if (tvDetailsInBundle != null) {
                                viewModel.getChannels.invoke(tvDetailsInBundle.id)
                                        .map(TvChannelsOptionalMapper)
                                    .onErrorReturn { nullBundledOptionalOnError(it) }
                            } else {
                                null
                            }
                        }
                        else -> Single.just(Optional.ofNullable(null))
                    }

                    channelId ?: Single.just(Optional.ofNullable(null))
                } else {
                    Single.just(Optional.ofNullable(null))
                }

                // Each input falls back to a value when its request fails, so zip still gets both.
                // EngagementDataAssembler then turns the pair built by ChannelsBroadbandPairer
                // into EngagementData.
                Single.zip(channels, broadbandDetails, ChannelsBroadbandPairer.INSTANCE)
                    .map(
                        EngagementDataAssembler(
                            simCards,
                            bundledCustomerEngagement,
                            details,
                            banners
                        )
                    )
            } else {
                // The second argument negates the roaming-blocked flag and defaults to true:
                // blocked true gives false, false gives true, and a missing status or flag gives
                // true. broadbandDetails is passed on as an unresolved Single, so
                // EngagementDetailsFunction decides how it combines with the balance.
                viewModel.getRoamingBalanceUseCase(
                        details.msisdn,
                        details.engagementStatus?.isRoamingBlocked
                            ?.not() ?: true,
                        skipCache
                    )
                    .onErrorReturn { emptyBalanceOnError(it) }.flatMap(
                    EngagementDetailsFunction(
                        details,
                        viewModel,
                        broadbandDetails,
                        simCards,
                        bundledCustomerEngagement,
                        banners
                    )
                )
            }

        return response
    }

    /**
     * Every fallback ignores its error argument. The generic ones return an empty Optional of
     * whatever type the failing Single carries; Optional.ofNullable(null) equals Optional.empty(),
     * so the null and empty variants behave alike.
     */
    companion object {

        // Fallback values returned by RefreshErrorMapper when a request fails.
        @JvmStatic
        fun <T : Any> nullOptionalOnError(error: Throwable): Optional<T> =
            Optional.ofNullable(null)

        @JvmStatic
        fun <T : Any> nullBundledOptionalOnError(error: Throwable): Optional<T> =
            Optional.ofNullable(null)

        @JvmStatic
        fun <T : Any> emptyOptionalOnError(error: Throwable): Optional<T> = Optional.empty()

        @JvmStatic
        fun <T : Any> emptyBundleOptionalOnError(error: Throwable): Optional<T> =
            Optional.empty()

        /**
         * A failed roaming-balance request yields a default-constructed Balance, so the flatMap
         * into EngagementDetailsFunction still runs.
         */
        @JvmStatic
        fun emptyBalanceOnError(error: Throwable): Balance = Balance()
    }
}
