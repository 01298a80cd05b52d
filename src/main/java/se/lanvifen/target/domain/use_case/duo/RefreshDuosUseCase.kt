package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository
import io.reactivex.rxjava3.core.Completable as b_2
class RefreshDuosUseCase(
    private val repository: DuoRepository
) {

    /**
     * Triggers a refresh of all duos and returns the repository result unchanged.
     */
    operator fun invoke(): b_2 {
        return repository.refreshDuos()
    }
}
