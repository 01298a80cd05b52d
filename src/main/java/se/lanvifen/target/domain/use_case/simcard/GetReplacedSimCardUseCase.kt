/*
 * Passes the iccid to the repository's getReplacedSimCard. remoteRepository must be assigned
 * before invoke().
 */
package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.repository.SimCardRepository

class GetReplacedSimCardUseCase(){

    lateinit var remoteRepository: SimCardRepository

    operator fun invoke(iccid: String) =  remoteRepository.getReplacedSimCard(iccid)

}
