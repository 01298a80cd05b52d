/*
 * Given freshly loaded banners, reads the pending and main SIM cards for the engagement's number
 * and pairs one SimCards snapshot with those banners. It takes only the first combined emission of
 * the two SIM card streams. A failure on the SIM card side gives empty cards instead of failing
 * the result.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.Objects
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.domain.model.banner.Banner
import io.reactivex.rxjava3.core.Flowable

internal class RefreshBannersFunction(
    private val viewModel: EngagementDetailsViewModel,
    private val details: EngagementDetails
) : Function<List<Banner>, SingleSource<Pair<IEngagementDetailsViewModel.SimCards, List<Banner>>>> {

    override fun apply(
        banners: List<Banner>
    ): SingleSource<Pair<IEngagementDetailsViewModel.SimCards, List<Banner>>> {
        // A null msisdn is passed as an empty string to both SIM card lookups.
        val pendingSimCard = viewModel.getPendingSimCardUseCase.invoke(details.msisdn.orEmpty(), true)
        val mainSimCard = viewModel.observeMainSimCard.invoke(details.msisdn.orEmpty())
            .map(MainSimCardMapper.INSTANCE)
        val fallback = MainSimCardErrorMapper.INSTANCE
        Objects.requireNonNull(fallback, "itemSupplier is null")
        // A failing main SIM card stream falls back to an empty Optional
        val simCards = Flowable.combineLatest(pendingSimCard, mainSimCard.onErrorReturn(fallback), SimCardsCombiner.INSTANCE).firstOrError()
        // firstOrError takes the first combined value; its error, or an error from the pending
        // card stream, becomes SimCards(null, null).
        return simCards
            .onErrorReturn { IEngagementDetailsViewModel.SimCards(null, null) }
            .map(SimCardsBannersPairer(banners))
    }
}
