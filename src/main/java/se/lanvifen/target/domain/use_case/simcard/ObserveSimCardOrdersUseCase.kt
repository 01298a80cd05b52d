/*
 * Hands out the repository's stream of SIM card orders as it is.
 */
package se.lanvifen.target.domain.use_case.simcard

import javax.inject.Inject
import se.lanvifen.target.data.repository.SimCardRepository

class ObserveSimCardOrdersUseCase {

    @Inject
    lateinit var repository: SimCardRepository

    operator fun invoke() = repository.observeSimCardOrders()
}
