/*
 * Streams Addon lists for a subscriptionId straight from ProductSettingsRepository.observeAddons,
 * unlike GetAddonsUseCase, which returns one GetAddonsResponse as a Single; emissions, errors and
 * completion all come from the repository.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import io.reactivex.rxjava3.core.Flowable
class ObserveAddonsUseCase @Inject constructor(
    private val brandRepository: BrandRepository,
    private val productSettingsRepository: ProductSettingsRepository
) {
    operator fun invoke(subscriptionId: String): Flowable<List<se.lanvifen.target.data.remote.models.customer.product_settings.Addon>>
            = productSettingsRepository.observeAddons(subscriptionId)
}
