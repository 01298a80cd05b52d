/*
 * Cancels the SIM card identified by an ICCID and signals only completion or error.
 */
package se.lanvifen.target.domain.use_case.simcard

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable

import se.lanvifen.target.data.repository.SimCardRepository

class CancelSimCardUseCase {
    /**
     * Field-injected; it must be set before invoke runs.
     */
    @Inject
    lateinit var remoteRepository: SimCardRepository

    operator fun invoke(iccid: String): Completable {
        return remoteRepository.cancelSimCard(iccid)
    }
}
