package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository

class ObserveDuosUseCase(
    private val repository: DuoRepository
) {

    /**
     * Works like the single-duo observer, but passes an empty list to e.
     */
    operator fun invoke() =
        repository.observeDuos()
            .e(emptyList())
}
