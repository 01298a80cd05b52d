package se.lanvifen.target.domain.use_case.duo

import java.util.Optional
import se.lanvifen.target.data.repository.DuoRepository

class ObserveDuoUseCase(
    private val repository: DuoRepository
) {

    /**
     * Watches the duo of one asset; an error gives an empty Optional.
     */
    operator fun invoke(assetId: String) =
        repository.observeDuo(assetId)
            .onErrorReturnItem(Optional.empty())
}
