/*
 * Forwards SIM card observation straight to the repository, for all cards, for the cards of one
 * msisdn, or for one msisdn together with an eSim flag.
 */
package se.lanvifen.target.domain.use_case.simcard

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.repository.SimCardRepository

class ObserveSimCardsUseCase {

    @Inject
    lateinit var repository: SimCardRepository

    operator fun invoke(): Flowable<List<SimCard>> {
        return repository.observeSimCards()
    }

    operator fun invoke(msisdn: String): Flowable<List<SimCard>> {
        return repository.observeSimCards(msisdn)
    }

    operator fun invoke(msisdn: String, eSim : Boolean): Flowable<List<SimCard>> {
        return repository.observeSimCards(msisdn, eSim)
    }
}
