package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.repository.EngagementRepository

import io.reactivex.rxjava3.core.Completable
class UpdateEngagementsUseCase(private val engagementRepository: EngagementRepository) {
    /**
     * skipCache defaults to false; the returned Completable comes straight from the repository.
     */
    operator fun invoke(skipCache: Boolean = false): Completable =
        engagementRepository.fetchFromNetwork(skipCache)
}
