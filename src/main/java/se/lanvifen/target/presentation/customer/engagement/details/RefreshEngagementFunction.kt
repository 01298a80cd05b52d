/*
 * Adds the engagement details captured at construction to a pair of SIM cards and banners, and
 * returns all three as one Triple in a Single that succeeds at once, which suits a flatMap step.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.domain.model.banner.Banner

internal class RefreshEngagementFunction(
    private val details: EngagementDetails
) : Function<Pair<IEngagementDetailsViewModel.SimCards, List<Banner>>,
        SingleSource<Triple<EngagementDetails, IEngagementDetailsViewModel.SimCards, List<Banner>>>> {

    override fun apply(
        pair: Pair<IEngagementDetailsViewModel.SimCards, List<Banner>>
    ): SingleSource<Triple<EngagementDetails, IEngagementDetailsViewModel.SimCards, List<Banner>>> {
        // The Triple's order is details, SIM cards, banners.
        val (simCards, banners) = pair
        return Single.just(Triple(details, simCards, banners))
    }
}
