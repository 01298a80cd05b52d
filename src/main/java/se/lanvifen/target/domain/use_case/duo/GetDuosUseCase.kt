/*
 * Fetches duos for a list of asset ids through the repository's list overload of getDuo, with
 * skipCache defaulting to false.
 */
package se.lanvifen.target.domain.use_case.duo

import se.lanvifen.target.data.repository.DuoRepository

class GetDuosUseCase(
    private val repository: DuoRepository
) {

    operator fun invoke(assetIds: List<String>, skipCache: Boolean = false) =
        repository.getDuo(assetIds, skipCache)
}
