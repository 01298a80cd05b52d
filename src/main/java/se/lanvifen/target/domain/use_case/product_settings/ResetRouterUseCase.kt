/*
 * Forwards a router reset, given by product id and MAC address, to the product settings repository
 * and returns its result unchanged.
 */
package se.lanvifen.target.domain.use_case.product_settings

import se.lanvifen.target.data.repository.ProductSettingsRepository

class ResetRouterUseCase(private val productSettingsRepository: ProductSettingsRepository) {

    operator fun invoke(id: String, macAddress: String) =
        productSettingsRepository.resetRouter(id, macAddress)
}
