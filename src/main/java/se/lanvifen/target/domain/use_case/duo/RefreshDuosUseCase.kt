/*
 * Starts a duo refresh in the duo repository and hands back its Completable unchanged.
 */
package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable
class RefreshDuosUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(): Completable {
        return repository.refreshDuos()
    }
}
