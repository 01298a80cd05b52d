/*
 * Cancels the duo invitation identified by an asset id and a reference id, returning the
 * repository's Completable directly.
 */
package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable
class CancelDuoInvitationUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(assetId: String, referenceId: String): Completable {
        return repository.cancelDuoInvitation(assetId, referenceId)
    }
}
