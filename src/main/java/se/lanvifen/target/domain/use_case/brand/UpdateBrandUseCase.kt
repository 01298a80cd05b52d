/*
 * Asks the repository to switch to the given Brand constant and returns the resulting Completable
 * with defaultSchedulers applied, so the caller sees its completion or error.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class UpdateBrandUseCase(
	private val brandRepository: BrandRepository
) {

	operator fun invoke(brand: BrandRepository.Brand): Completable =
		(brandRepository.updateBrand(brand)).defaultSchedulers()

}
