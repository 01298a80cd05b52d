package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable as b_2
/**
 * Cancels the duo on one asset and returns the repository result unchanged.
 */
class CancelDuoUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(assetId: String): b_2 {
        return repository.cancelDuo(assetId)
    }
}
