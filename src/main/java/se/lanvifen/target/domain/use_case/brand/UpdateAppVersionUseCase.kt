package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable as b_2
class UpdateAppVersionUseCase(
	private val brandRepository: BrandRepository
) {
	/**
	 * appVersion reaches the repository unvalidated; empty strings are not rejected here.
	 */
	operator fun invoke(appVersion: String): b_2 =
		(brandRepository.updateAppVersion(appVersion)).defaultSchedulers()
}
