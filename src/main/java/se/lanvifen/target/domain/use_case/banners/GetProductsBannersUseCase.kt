/*
 * Fetches all product banners, with no msisdn, through BannersRepository.
 */
package se.lanvifen.target.domain.use_case.banners

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.repository.BannersRepository

class GetProductsBannersUseCase @Inject constructor(
    private val bannersRepository: BannersRepository,
) {
    /**
     * The repository's Single is returned unchanged, so empty lists and errors reach the caller as
     * they are.
     */
    operator fun invoke(): Single<List<ProductBanner>> {
        return bannersRepository.getProductsBanners()
    }
}
