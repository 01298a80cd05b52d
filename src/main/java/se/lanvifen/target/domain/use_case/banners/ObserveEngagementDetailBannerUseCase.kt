/*
 * Turns the repository's stream of marketing materials into banners for one engagement, and emits
 * a new list each time the repository stream emits.
 */
package se.lanvifen.target.domain.use_case.banners

import se.lanvifen.target.data.repository.BannersRepository
import se.lanvifen.target.domain.model.banner.Banner
import io.reactivex.rxjava3.core.Flowable
class ObserveEngagementDetailBannerUseCase(
	private val bannersRepository: BannersRepository
) {

	operator fun invoke(engagementId: String): Flowable<List<Banner>> =
		bannersRepository
			.observeMarketingMaterials()
			.map { items ->
				items
					.filter { material -> material.assetId == engagementId }
					.map { material ->
						Banner(
							material.title,
							material.description,
							material.ctaText,
							material.ctaLink,
							material.imageUrl,
							material.textColor,
							material.cardKey
						)
					}
			}

}
