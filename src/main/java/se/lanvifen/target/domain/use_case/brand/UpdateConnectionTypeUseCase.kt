/*
 * Passes the connection type string to the repository's update and returns that Completable with
 * defaultSchedulers applied, so the caller sees the repository's completion or error.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class UpdateConnectionTypeUseCase(
	private val brandRepository: BrandRepository
) {
	operator fun invoke(connectionType: String): Completable =
		(brandRepository.updateConnectionType(connectionType)).defaultSchedulers()
}
