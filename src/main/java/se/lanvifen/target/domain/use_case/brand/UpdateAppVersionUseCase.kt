/*
 * Passes the given app version string to the repository's update and returns that Completable with
 * defaultSchedulers applied, so the caller sees the repository's completion or error.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class UpdateAppVersionUseCase(
	private val brandRepository: BrandRepository
) {
	operator fun invoke(appVersion: String): Completable =
		(brandRepository.updateAppVersion(appVersion)).defaultSchedulers()
}
