/*
 * Forwards an addon update for a product id to the product settings repository, passing the addon
 * type and update payload through as given, and returns its result unchanged.
 */
package se.lanvifen.target.domain.use_case.product_settings

import se.lanvifen.target.data.remote.models.customer.product_settings.AddonType
import se.lanvifen.target.data.remote.models.customer.settings.UpdateAddon
import se.lanvifen.target.data.repository.ProductSettingsRepository

class UpdateAddonUseCase(private val productSettingsRepository: ProductSettingsRepository) {

    operator fun invoke(id: String, addonType: AddonType, updateAddon: UpdateAddon) = productSettingsRepository.updateAddon(id, addonType, updateAddon)
}
