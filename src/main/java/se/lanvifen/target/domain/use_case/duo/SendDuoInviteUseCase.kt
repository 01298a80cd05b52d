/*
 * Sends a duo invite from one asset id to the given toMsisdn by delegating to the duo repository.
 */
package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository

class SendDuoInviteUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(fromAssetId: String, toMsisdn: String) =
        repository.sendInvite(fromAssetId, toMsisdn)
}
