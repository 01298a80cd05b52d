/*
 * Cancels an insurance by passing id and insuranceId to ProductSettingsRepository.cancelInsurance;
 * the result type is inferred from that call.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.repository.ProductSettingsRepository

class CancelInsuranceUseCase @Inject constructor(private val productSettingsRepository: ProductSettingsRepository) {
    operator fun invoke(id: String, insuranceId: String) =
        productSettingsRepository.cancelInsurance(id, insuranceId)
}
