package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.RxHelper
import si.b_2

class RestoreBrandUseCase(
	private val brandRepository: BrandRepository
) {
	/**
	 * Schedulers come from RxHelper.defaultSchedulers, like the other brand use cases.
	 */
	operator fun invoke(): b_2 =
		RxHelper.defaultSchedulers(brandRepository.restoreBrand())
}
