/*
 * Streams the sim cards awaiting activation, either across all cards or for one msisdn, and emits
 * a freshly filtered list each time the repository emits.
 */
package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.hasPendingActivation
import se.lanvifen.target.data.local.entities.customer.simcards.isActivationRequired
import se.lanvifen.target.data.repository.SimCardRepository
import io.reactivex.rxjava3.core.Flowable
class GetPendingSimCardUseCase(
    private val repository: SimCardRepository
) {
    operator fun invoke(eSimOnly: Boolean = false): Flowable<List<SimCard>> {
        return repository.observeSimCards().flatMap { simCards ->
            simCards
                .filter {
                    // eSimOnly selects isActivationRequired. Otherwise a card with a null status
                    // is dropped, and the rest must have hasPendingActivation() true.
                    when {
                        eSimOnly -> it.isActivationRequired
                        else -> it.status?.hasPendingActivation() == true
                    }
                }
                .distinctBy { it.msisdn }
                .let { Flowable.just(it) }
        }
    }

    /**
     * Uses the same filter on the msisdn's cards. distinctBy keeps the first card for each msisdn,
     * so three matching cards across two msisdns give two entries. An empty result is emitted as
     * an empty list.
     */
    operator fun invoke(msisdn: String, eSimOnly: Boolean = false): Flowable<List<SimCard>> {
        return repository.observeSimCards(msisdn).flatMap { simCards ->
            simCards
                .filter {
                    when {
                        eSimOnly -> it.isActivationRequired
                        else -> it.status?.hasPendingActivation() == true
                    }
                }
                .distinctBy { it.msisdn }
                .let { Flowable.just(it) }
        }
    }
}
