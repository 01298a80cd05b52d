package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.remote.models.customer.product_settings.GetAddonsResponse
import se.lanvifen.target.data.repository.ProductSettingsRepository
import io.reactivex.rxjava3.core.Single
class GetAddonsUseCase @Inject constructor(private val productSettingsRepository: ProductSettingsRepository) {
    /**
     * Passes the id through; ObserveAddonsUseCase is the counterpart returning a Flowable instead.
     */
    operator fun invoke(id: String): Single<GetAddonsResponse> {
        return productSettingsRepository.getAddons(id)
    }
}
