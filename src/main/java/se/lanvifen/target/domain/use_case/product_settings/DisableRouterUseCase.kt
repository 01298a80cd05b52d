/*
 * Passes id, macAddress and Frequency to ProductSettingsRepository.disableRouter by name, so
 * reordering the repository's parameters cannot swap arguments; its result is returned with an
 * inferred type.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.data.repository.ProductSettingsRepository

class DisableRouterUseCase @Inject constructor(private val repository: ProductSettingsRepository) {
    operator fun invoke(id: String, macAddress: String, frequency: Frequency) = repository.disableRouter(
        id = id,
        macAddress = macAddress,
        frequency = frequency
    )
}
