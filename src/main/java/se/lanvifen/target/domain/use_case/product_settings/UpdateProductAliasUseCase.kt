/*
 * Forwards an alias update request for a product id to the product settings repository and returns
 * its result unchanged. The request object is passed through as is.
 */
package se.lanvifen.target.domain.use_case.product_settings

import se.lanvifen.target.data.remote.models.customer.product_settings.UpdateAliasRequest
import se.lanvifen.target.data.repository.ProductSettingsRepository

class UpdateProductAliasUseCase(private val productSettingsRepository: ProductSettingsRepository) {

    operator fun invoke(id: String, request: UpdateAliasRequest) =
        productSettingsRepository.updateProductAlias(id, request)
}
