package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import io.reactivex.rxjava3.core.Single
class GetProductsUseCase @Inject constructor(
    private val productSettingsRepository: ProductSettingsRepository,
    private val brandRepository: BrandRepository
){
    operator fun invoke(): Single<List<BaseProduct>> {
        // LANDETOR asks for every product type via ALL_PRODUCT_TYPES, while other brands get the
        // repository's default selection, so product lists differ per brand.
        return if (brandRepository.brand.value == BrandRepository.Brand.LANDETOR) {
            productSettingsRepository.getProducts(ProductSettingsRepository.ALL_PRODUCT_TYPES)
        } else {
            productSettingsRepository.getProducts()
        }
    }
}
