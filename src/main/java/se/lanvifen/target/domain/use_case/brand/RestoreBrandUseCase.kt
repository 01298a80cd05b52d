/*
 * Starts the repository's brand restore and returns that Completable with defaultSchedulers
 * applied, so its completion or error reaches the caller.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class RestoreBrandUseCase(
	private val brandRepository: BrandRepository
) {
	operator fun invoke(): Completable =
		brandRepository.restoreBrand().defaultSchedulers()
}
