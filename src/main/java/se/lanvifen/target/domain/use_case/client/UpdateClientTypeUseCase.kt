/*
 * Switches the brand repository to a given client type and returns its Completable with
 * defaultSchedulers applied. The four shortcut methods each call invoke with one fixed type, so
 * they share that same scheduler handling.
 */
package se.lanvifen.target.domain.use_case.client

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Completable
class UpdateClientTypeUseCase(
    private val brandRepository: BrandRepository
) {

    operator fun invoke(clientType: BrandRepository.ClientType): Completable {
        return (brandRepository.updateClientType(clientType)).defaultSchedulers()
    }

    fun toUserDefault() = invoke(BrandRepository.ClientType.USER_DEFAULT)

    fun toAnonymously() = invoke(BrandRepository.ClientType.ANONYMOUSLY)

    fun toImpersonation() = invoke(BrandRepository.ClientType.IMPERSONATION)

    fun toAppleReview() = invoke(BrandRepository.ClientType.APPLE_REVIEW)
}
