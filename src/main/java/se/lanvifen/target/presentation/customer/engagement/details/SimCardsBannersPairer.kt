/*
 * Pairs each SimCards value with the banner list fixed at construction; RefreshBannersFunction
 * maps its SIM card Single through it, with SIM cards first and banners second.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import se.lanvifen.target.domain.model.banner.Banner

internal class SimCardsBannersPairer(
    private val banners: List<Banner>
) : Function<IEngagementDetailsViewModel.SimCards, Pair<IEngagementDetailsViewModel.SimCards, List<Banner>>> {

    override fun apply(
        simCards: IEngagementDetailsViewModel.SimCards
    ): Pair<IEngagementDetailsViewModel.SimCards, List<Banner>> {
        return Pair(simCards, banners)
    }
}
