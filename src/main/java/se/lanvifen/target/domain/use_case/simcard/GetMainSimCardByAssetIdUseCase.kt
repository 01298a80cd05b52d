/*
 * Maps each emission of the asset id's sim-card list to that list's main card, picked by
 * getMainSimCard, and so yields a stream of main cards.
 */
package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.getMainSimCard
import se.lanvifen.target.data.repository.SimCardRepository
import se.lanvifen.target.domain.exceptions.SimCardMissingException
import io.reactivex.rxjava3.core.Flowable
class GetMainSimCardByAssetIdUseCase(
        private val repository: SimCardRepository
) {
    operator fun invoke(assetId: String): Flowable<SimCard> = repository
            .observeSimCardsByAssetId(assetId)
            .flatMap { simCards ->
                val mainSimCard: SimCard? = simCards.getMainSimCard()
                // A list with no main card ends the whole Flowable with SimCardMissingException,
                // and later repository emissions no longer reach subscribers.
                if (mainSimCard == null) {
                    Flowable.error(SimCardMissingException("Msisdn: $assetId is missing a main SimCard"))
                } else {
                    Flowable.just(mainSimCard)
                }
            }
}
