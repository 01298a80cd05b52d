/*
 * Streams the sim cards awaiting activation, either across all cards or for one asset id, and
 * emits a new filtered list on each repository emission.
 */
package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.hasPendingActivation
import se.lanvifen.target.data.local.entities.customer.simcards.isActivationRequired
import se.lanvifen.target.data.repository.SimCardRepository
import io.reactivex.rxjava3.core.Flowable
class GetPendingSimCardByAssetIdUseCase(
    private val repository: SimCardRepository
) {
    operator fun invoke(eSimOnly: Boolean = false): Flowable<List<SimCard>> {
        return repository.observeSimCards().flatMap { simCards ->
            simCards
                .filter {
                    // With eSimOnly the test is isActivationRequired. Otherwise the card needs a
                    // non-null status whose hasPendingActivation() is true.
                    if (eSimOnly) it.isActivationRequired
                    else it.status?.hasPendingActivation() == true
                }
                .distinctBy { it.msisdn }
                .let { Flowable.just(it) }
        }
    }

    /**
     * Applies the same filter to one asset id. distinctBy keeps the first card for each msisdn, so
     * two matching cards that share an msisdn give one entry. No matches emit an empty list, not
     * an error.
     */
    operator fun invoke(assetId: String, eSimOnly: Boolean = false): Flowable<List<SimCard>> {
        return repository.observeSimCardsByAssetId(assetId).flatMap { simCards ->
            simCards.filter {
                if (eSimOnly) it.isActivationRequired
                else it.status?.hasPendingActivation() == true
            }
                .distinctBy { it.msisdn }
                .let { Flowable.just(it) }
        }
    }
}
