package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable as b_2
class UpdateClientIpUseCase(
	private val brandRepository: BrandRepository
) {
	/**
	 * clientIp is not parsed or validated here; any string is forwarded.
	 */
	operator fun invoke(clientIp: String): b_2 =
		(brandRepository.updateClientIp(clientIp)).defaultSchedulers()
}
