/*
 * Forwards removal of a product alias, by product id, to the product settings repository and
 * returns its result unchanged.
 */
package se.lanvifen.target.domain.use_case.product_settings

import se.lanvifen.target.data.repository.ProductSettingsRepository

class RemoveProductAliasUseCase(private val productSettingsRepository: ProductSettingsRepository) {

    operator fun invoke(id: String) = productSettingsRepository.removeProductAlias(id)
}
