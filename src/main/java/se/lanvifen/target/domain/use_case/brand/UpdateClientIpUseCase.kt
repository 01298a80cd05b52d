/*
 * Sends the client IP string to the repository's update and returns that Completable with
 * defaultSchedulers applied; the repository's completion or error reaches the caller.
 */
package se.lanvifen.target.domain.use_case.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class UpdateClientIpUseCase(
	private val brandRepository: BrandRepository
) {
	operator fun invoke(clientIp: String): Completable =
		(brandRepository.updateClientIp(clientIp)).defaultSchedulers()
}
