/*
 * Merges a stream of products with a stream of engagement data and renames each product after the
 * price plan of the prepaid entry that shares its msisdn. Each stream is wrapped in a pair that
 * fills only one side, so the combiner reads products from the first pair and the engagement from
 * the second. The combiner updates a name map held in the class before it rebuilds the shared
 * product list, because the rebuild reads that map.
 */
package se.lanvifen.target.domain.use_case.product_settings

import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import io.reactivex.rxjava3.core.Flowable
import kotlin.jvm.optionals.getOrNull
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair
import java.util.Optional

class ObserveCombinedProductsUseCase(
    private val productSettingsRepository: ProductSettingsRepository,
    private val engagementRepository: EngagementRepository
) {

    private val products = mutableListOf<BaseProduct>()
    /**
     * Maps msisdn to display name. Entries are only added or overwritten and never removed, so an
     * msisdn that drops out of a later engagement keeps its old name.
     */
    private val prepaidPricePlanNames = HashMap<String, String>()

    private fun updatePricePlanNames(engagement: Engagement?) {
        engagement?.let {
            products.clear()
            engagement.prepaid.orEmpty().forEach { prepaid ->
                prepaid.msisdn?.let {
                    // Prefers the current price plan's name and otherwise uses the prepaid entry's
                    // own name. For example, a null currentPricePlan gives prepaid.name.
                    prepaidPricePlanNames[it] = prepaid.currentPricePlan?.name ?: prepaid.name
                }
            }
        }
    }

    /**
     * Rebuilds the list on each emission. A product whose msisdn has no entry in the map keeps its
     * own name.
     */
    private fun updateProducts(productList: List<BaseProduct>) {

        products.clear()

        productList.forEach { product ->
            products.add(product.copy(name = prepaidPricePlanNames[product.msisdn]
                ?: product.name))
        }
    }

    // Each source falls back to an empty value on error before both are combined.
    operator fun invoke() = Flowable.combineLatest(
        productSettingsRepository.observeProducts().onErrorReturn(Function { _: Throwable -> emptyList<BaseProduct>() })
            .map(Function { it: List<BaseProduct> -> Pair<List<BaseProduct>?, Optional<Engagement>>(it, Optional.empty()) }),
        engagementRepository.observeItems().onErrorReturn(Function { _: Throwable -> Optional.empty<Engagement>() })
            .map(Function { it: Optional<Engagement> -> Pair<List<BaseProduct>?, Optional<Engagement>>(null, it) }),
        BiFunction { productPair: Pair<List<BaseProduct>?, Optional<Engagement>>,
              engagementPair: Pair<List<BaseProduct>?, Optional<Engagement>> ->

            updatePricePlanNames(engagementPair.second.getOrNull())
            updateProducts(productPair.first.orEmpty())

            // The same mutable list instance is emitted every time, so a subscriber that holds it
            // will see it change on the next emission.
            products
        })

}
