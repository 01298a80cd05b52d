/*
 * Fetches the product banner for one msisdn and exposes it to callers as a Maybe instead of a
 * Single.
 */
package se.lanvifen.target.domain.use_case.banners

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.repository.BannersRepository

class GetProductsBannerUseCase @Inject constructor(
    private val bannersRepository: BannersRepository,
) {
    /**
     * On success the Maybe emits the banner; it never completes empty, and a repository error
     * arrives as the Maybe's error.
     */
    operator fun invoke(msisdn: String): Maybe<ProductBanner> {
        val productsBanner: Single<ProductBanner> = bannersRepository.getProductsBanner(msisdn)
        // Turn the single banner into a Maybe
        return productsBanner.flatMapMaybe { banner: ProductBanner -> Maybe.just(banner) }
    }
}
