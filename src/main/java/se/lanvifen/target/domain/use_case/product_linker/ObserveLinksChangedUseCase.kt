/*
 * Returns ProductLinkerRepository.observeLinksChanged unchanged; the Flowable emits bare Unit
 * items, so subscribers learn only that an event happened, not what changed.
 */
package se.lanvifen.target.domain.use_case.product_linker

import javax.inject.Inject
import se.lanvifen.target.data.repository.ProductLinkerRepository
import io.reactivex.rxjava3.core.Flowable
class ObserveLinksChangedUseCase @Inject constructor(private val linkerRepository: ProductLinkerRepository) {
    operator fun invoke(): Flowable<Unit> = linkerRepository.observeLinksChanged()

}
