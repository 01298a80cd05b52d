/*
 * Fetches router info for an id and macAddress from ProductSettingsRepository.getRouterInfo;
 * GetRoutersInfoUseCase calls it once for each router it selects.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.repository.ProductSettingsRepository
import io.reactivex.rxjava3.core.Single
class GetRouterInfoUseCase @Inject constructor(private val productSettingsRepository: ProductSettingsRepository) {
    operator fun invoke(id: String, macAddress: String): Single<se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse> {
        return productSettingsRepository.getRouterInfo(id, macAddress)
    }
}
