/*
 * Decides which msisdn to use: in mock mode it picks one from the observed SIM cards, otherwise it
 * returns the argument unchanged.
 */
package se.lanvifen.target.domain.use_case.simcard

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

class GetMsisdnUseCase {
    @Inject
    lateinit var observeSimCardsUseCase: ObserveSimCardsUseCase

    @Inject
    lateinit var targetPreferences: TargetPreferences

    operator fun invoke(msisdn: String): Single<String> {
        // The mock flag is read on each invoke, so changing it affects only later calls.
        if (targetPreferences.getUseMock()) {
            // In mock mode, use the msisdn of a random SIM card, falling back to the given one
            return observeSimCardsUseCase()
                .map(
                    { simCards: List<SimCard> ->
                        val randomSimCard: SimCard? = simCards.randomOrNull()
                        // Example: with cards [A, B] the result is A's or B's msisdn, and an empty
                        // list gives the argument; only the first emitted list counts, and a
                        // stream that ends without one fails the Single.
                        randomSimCard?.msisdn ?: msisdn
                    }
                )
                .firstOrError()

        } else {
            return Single.just(msisdn)
        }
    }
}
