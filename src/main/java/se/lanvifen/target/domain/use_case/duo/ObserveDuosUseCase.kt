package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository

class ObserveDuosUseCase(
    private val repository: DuoRepository
) {

    /**
     * Works like the single-duo observer, but an error gives an empty list.
     */
    operator fun invoke() =
        repository.observeDuos()
            .onErrorReturnItem(emptyList())
}
