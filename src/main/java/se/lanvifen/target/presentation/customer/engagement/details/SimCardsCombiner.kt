package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

internal class SimCardsCombiner :
    BiFunction<List<SimCard>, Optional<SimCard>, IEngagementDetailsViewModel.SimCards> {

    override fun apply(
        simCards: List<SimCard>,
        mainSimCard: Optional<SimCard>
    ): IEngagementDetailsViewModel.SimCards {
        // An empty main-card Optional, as produced after an error, is passed on as null; the list
        // side may also yield null.
        return IEngagementDetailsViewModel.SimCards(simCards.firstOrNull(), mainSimCard.orElse(null))
    }

    companion object {
        @JvmField
        val INSTANCE = SimCardsCombiner()
    }
}
