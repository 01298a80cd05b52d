/*
 * Fetches the GetBroadbandInfoResponse for an id from ProductSettingsRepository.getRouters;
 * GetRoutersInfoUseCase uses its routers list to choose which routers get detail requests.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.repository.ProductSettingsRepository
import io.reactivex.rxjava3.core.Single
class GetRoutersUseCase @Inject constructor(private val productSettingsRepository: ProductSettingsRepository) {
    operator fun invoke(id: String): Single<se.lanvifen.target.data.remote.models.customer.product_settings.GetBroadbandInfoResponse> {
        return productSettingsRepository.getRouters(id)
    }
}
