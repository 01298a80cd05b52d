/*
 * Builds the overview banner list from all marketing materials, and emits a new list whenever the
 * repository stream emits.
 */
package se.lanvifen.target.domain.use_case.banners

import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.repository.BannersRepository
import se.lanvifen.target.domain.model.banner.Banner
import se.lanvifen.target.domain.model.banner.toBanners
import io.reactivex.rxjava3.core.Flowable
class ObserveOverviewBannerUseCase(
	private val bannersRepository: BannersRepository
) {

	/**
	 * Sorting before distinctBy matters: distinctBy keeps the first item per cardKey, so with
	 * prios 1 and 3 sharing a key, prio 1 is kept.
	 */
	operator fun invoke(): Flowable<List<Banner>> =
		bannersRepository.observeMarketingMaterials()
			.map { response ->
				response
					.sortedBy { banner -> banner.prio }
					.distinctBy { banner: MarketingMaterial -> banner.cardKey }
					.toBanners()
			}

}
