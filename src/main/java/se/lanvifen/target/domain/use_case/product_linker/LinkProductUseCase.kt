/*
 * Links a product by handing the UserProductRequest straight to
 * ProductLinkerRepository.linkProduct; the returned Single, its UserProductResponse and any error
 * come from the repository unchanged.
 */
package se.lanvifen.target.domain.use_case.product_linker

import javax.inject.Inject
import se.lanvifen.target.data.remote.models.product_linker.UserProductResponse
import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import se.lanvifen.target.data.repository.ProductLinkerRepository
import io.reactivex.rxjava3.core.Single
class LinkProductUseCase @Inject constructor(private val linkerRepository: ProductLinkerRepository) {
    operator fun invoke(userProductRequest: UserProductRequest): Single<UserProductResponse> = linkerRepository.linkProduct(userProductRequest)
}
