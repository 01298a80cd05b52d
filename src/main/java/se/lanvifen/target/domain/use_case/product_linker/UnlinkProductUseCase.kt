/*
 * Unlinks by msisdn through ProductLinkerRepository.unlinkProduct, returning its Single<Unit>,
 * which carries only success or the repository's error.
 */
package se.lanvifen.target.domain.use_case.product_linker

import javax.inject.Inject
import se.lanvifen.target.data.repository.ProductLinkerRepository
import io.reactivex.rxjava3.core.Single
class UnlinkProductUseCase @Inject constructor(private val linkerRepository: ProductLinkerRepository) {
    operator fun invoke(msisdn: String): Single<Unit> {
        return linkerRepository.unlinkProduct(msisdn)
    }
}
