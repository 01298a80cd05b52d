/*
 * Forwards a new router SSID for the given product id and MAC address to the repository and
 * returns its result. The frequency may be null and is passed through unchecked.
 */
package se.lanvifen.target.domain.use_case.product_settings

import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.data.repository.ProductSettingsRepository

class UpdateRouterSsidUseCase(private val repository: ProductSettingsRepository) {

    operator fun invoke(
        id: String,
        macAddress: String,
        frequency: Frequency?,
        ssid: String
    ) = repository.updateRouterSsid(
        id,
        macAddress,
        frequency,
        ssid
    )
}
