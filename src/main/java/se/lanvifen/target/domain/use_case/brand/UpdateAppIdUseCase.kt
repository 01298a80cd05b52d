/*
 * Sends a new app id to the repository and returns the repository's Completable with
 * defaultSchedulers applied; the repository's completion or error reaches the caller unchanged.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class UpdateAppIdUseCase(
	private val brandRepository: BrandRepository
) {
	operator fun invoke(appId: String): Completable =
		(brandRepository.updateAppId(appId)).defaultSchedulers()
}
