package se.lanvifen.target.domain.use_case.banners

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single as f0_2
import io.reactivex.rxjava3.core.Maybe as m_2

import se.lanvifen.target.data.remote.models.customer.banners.ProductBanner
import se.lanvifen.target.data.repository.BannersRepository

class GetProductsBannerUseCase @Inject constructor(
    private val bannersRepository: BannersRepository,
) {
    operator fun invoke(msisdn: String): m_2<ProductBanner> {
        // The msisdn reaches the repository unchanged; any prefix stripping such as toLocalMsisdn
        // must happen in the caller.
        val productsBanner: f0_2<ProductBanner> = bannersRepository.getProductsBanner(msisdn)
        // Turn the single banner into a Maybe
        return productsBanner.flatMapMaybe { banner: ProductBanner -> m_2.just(banner) }
    }
}
