package se.lanvifen.target.domain.use_case.banners

import se.lanvifen.target.data.repository.BannersRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Omitting isDarkModeEnabled forwards null to getMarketingMaterials, not false.
 */
class RefreshOverviewBannersUseCase(
	private val bannersRepository: BannersRepository
) {

	// Completes once the marketing materials have been fetched, discarding the result
	operator fun invoke(isDarkModeEnabled: Boolean? = null): Completable =
		bannersRepository.getMarketingMaterials(isDarkModeEnabled).ignoreElement()

}
