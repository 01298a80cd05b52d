/*
 * Resolves the ProductType for a msisdn from GetProductsUseCase's list: the first matching product
 * wins, no match or an empty list gives UNKNOWN, and the Flowable emits that one value.
 */
package se.lanvifen.target.domain.use_case.product_settings

import javax.inject.Inject
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import io.reactivex.rxjava3.core.Flowable
class GetProductTypeUseCase @Inject constructor(
        private val getProducts: GetProductsUseCase
) {
    operator fun invoke(msisdn: String): Flowable<ProductType> {
        return getProducts()
                .map { products ->
                    products.firstOrNull { it.msisdn == msisdn }?.type ?: ProductType.UNKNOWN
                }
                .toFlowable()
    }
}
