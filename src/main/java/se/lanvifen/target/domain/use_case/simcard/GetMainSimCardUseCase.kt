/*
 * Works like GetMainSimCardByAssetIdUseCase, but observes the cards by msisdn.
 */
package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.getMainSimCard
import se.lanvifen.target.data.repository.SimCardRepository
import se.lanvifen.target.domain.exceptions.SimCardMissingException
import io.reactivex.rxjava3.core.Flowable
class GetMainSimCardUseCase{

    /**
     * Must be assigned before invoke(). Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: SimCardRepository

    operator fun invoke(msisdn: String): Flowable<SimCard> = repository
            .observeSimCards(msisdn)
            .flatMap { simCards ->
                val mainSimCard: SimCard? = simCards.getMainSimCard()
                // A list with no main card ends the Flowable with SimCardMissingException, so
                // subscribers get no later lists.
                if (mainSimCard == null) {
                    Flowable.error(SimCardMissingException("Msisdn: $msisdn is missing a main SimCard"))
                } else {
                    Flowable.just(mainSimCard)
                }
            }
}
