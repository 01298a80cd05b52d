/*
 * Returns the repository's current brand once, not as a stream; the result may be null.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository

class GetBrandUseCase(
	private val brandRepository: BrandRepository
) {

	operator fun invoke(): BrandRepository.Brand? = brandRepository.brand.value

}
