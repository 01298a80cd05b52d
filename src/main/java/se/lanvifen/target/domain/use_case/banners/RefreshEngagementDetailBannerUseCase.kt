package se.lanvifen.target.domain.use_case.banners

import se.lanvifen.target.data.repository.BannersRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Same call as RefreshOverviewBannersUseCase; a null isDarkModeEnabled reaches the repository
 * unchanged.
 */
class RefreshEngagementDetailBannerUseCase(
	private val bannersRepository: BannersRepository
) {

	// Completes once the marketing materials have been fetched, discarding the result
	operator fun invoke(isDarkModeEnabled: Boolean? = null): Completable =
		bannersRepository.getMarketingMaterials(isDarkModeEnabled).ignoreElement()

}
