/*
 * Hands callers the banner Single read from the repository's banner property, adding no caching,
 * mapping or error handling of its own.
 */
package se.lanvifen.target.domain.use_case.banners

import io.reactivex.Single
import se.lanvifen.target.data.remote.models.customer.banners.BannerResponse
import se.lanvifen.target.data.repository.BannersRepository

class GetBannerUseCase(private val bannerRepository: BannersRepository) {
    operator fun invoke(): Single<BannerResponse> {
        return bannerRepository.banner
    }
}
