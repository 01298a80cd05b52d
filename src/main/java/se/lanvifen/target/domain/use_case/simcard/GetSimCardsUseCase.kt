/*
 * Fetches the SIM card list once from the injected repository, calling getSimCards with true, and
 * emits it unchanged as a Single.
 */
package se.lanvifen.target.domain.use_case.simcard

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.repository.SimCardRepository

class GetSimCardsUseCase {

    @Inject
    lateinit var repository: SimCardRepository

    operator fun invoke(): Single<List<SimCard>> {
        return repository.getSimCards(true)
            .map { response -> response }
    }
}
