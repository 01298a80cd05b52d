/*
 * Returns all constants of the Brand enum in declaration order, without using a repository.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository

class GetBrandsUseCase {

	operator fun invoke() = BrandRepository.Brand.entries
}
