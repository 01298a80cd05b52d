/*
 * Fetches the product banner for one msisdn by forwarding it to the repository, so the Single's
 * value and errors are exactly the repository's.
 */
package se.lanvifen.target.domain.use_case.banners

import io.reactivex.Single
import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.repository.BannersRepository

class GetProductBannerUseCase(private val bannersRepository: BannersRepository) {
    operator fun invoke(msisdn: String): Single<ProductBanner> {
        return bannersRepository.getProductBanner(msisdn)
    }
}
