package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.RxHelper
import io.reactivex.rxjava3.core.Completable as b_2
class UpdateAppVersionUseCase(
	private val brandRepository: BrandRepository
) {
	/**
	 * appVersion reaches the repository unvalidated; empty strings are not rejected here.
	 */
	operator fun invoke(appVersion: String): b_2 =
		RxHelper.defaultSchedulers(brandRepository.updateAppVersion(appVersion))
}
