/*
 * Cancels the duo of one asset by returning the duo repository's Completable for that asset id.
 */
package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable
class CancelDuoUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(assetId: String): Completable {
        return repository.cancelDuo(assetId)
    }
}
