/*
 * Forwards the id, imei and BlockInfo to ProductSettingsRepository.barrHardwareDevice in that
 * positional order; invoke declares no type, so its result type is whatever that call returns.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.remote.models.customer.product_settings.BlockInfo
import se.lanvifen.target.data.repository.ProductSettingsRepository

class BarrHardwareDeviceUseCase @Inject constructor(private val productSettingsRepository: ProductSettingsRepository) {
    operator fun invoke(id: String, imei: String, blockInfo: BlockInfo) =
            productSettingsRepository.barrHardwareDevice(id, imei, blockInfo)
}
