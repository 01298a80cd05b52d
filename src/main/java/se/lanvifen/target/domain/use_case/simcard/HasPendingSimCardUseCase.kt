/*
 * Emits, for each SIM card list that the repository reports for one msisdn, whether any card on it
 * still awaits activation.
 */
package se.lanvifen.target.domain.use_case.simcard

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import se.lanvifen.target.data.local.entities.customer.simcards.hasPendingActivation
import se.lanvifen.target.data.local.entities.customer.simcards.isActivationRequired
import se.lanvifen.target.data.repository.SimCardRepository

class HasPendingSimCardUseCase {

    @Inject
    lateinit var repository: SimCardRepository

    /**
     * With eSimOnly true, a card counts when isActivationRequired holds; otherwise it counts only
     * when its status is non-null and reports hasPendingActivation.
     */
    operator fun invoke(msisdn: String, eSimOnly: Boolean= false): Flowable<Boolean> {
        return repository.observeSimCards(msisdn)
            .map{
                // An empty list emits false.
                if (it.isNotEmpty()) {
                    val itemToCheck = it.firstOrNull {simCard ->
                        if(eSimOnly) simCard.isActivationRequired else simCard.status?.hasPendingActivation() == true
                    }
                    itemToCheck != null
                }else{
                    false
                }
            }
    }
}
