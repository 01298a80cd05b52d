/*
 * Narrows the combined product stream to refillable products and orders them by the refillIndex of
 * their type.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.refillIndex
import se.lanvifen.target.data.repository.ProductSettingsRepository
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import io.reactivex.rxjava3.core.Flowable
class ObserveRefillableProductsUseCase(
    private val observeCombinedProductsUseCase: ObserveCombinedProductsUseCase
) {
    operator fun invoke(): Flowable<List<BaseProduct>> {
        // Each emitted list is filtered to types in REFILLABLE_PRODUCT_TYPES, then sorted by
        // refillIndex. sortedBy is stable, so products with the same index keep their incoming
        // order, and an empty list stays empty.
        return observeCombinedProductsUseCase()
            .map { list: List<BaseProduct> ->
                list
                    .filter { it.type in ProductSettingsRepository.REFILLABLE_PRODUCT_TYPES }
                    .sortedBy { it.type.refillIndex() }
            }
    }
}
