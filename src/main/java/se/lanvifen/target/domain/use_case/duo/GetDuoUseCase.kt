/*
 * Fetches one asset's duo; skipCache defaults to false and is forwarded to the repository as
 * given.
 */
package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository

class GetDuoUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(assetId: String, skipCache: Boolean = false) =
        repository.getDuo(assetId, skipCache)
}
