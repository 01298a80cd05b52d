/*
 * Forwards a product id to the aggregator repository's getChannelSelections and returns whatever
 * it returns, unchanged.
 */
package se.lanvifen.target.domain.use_case.aggregator

import se.lanvifen.target.data.repository.AggregatorRepository

class GetChannelSelectionsUseCase(private val aggregatorRepository: AggregatorRepository) {
    operator fun invoke(productId: String) =
        aggregatorRepository.getChannelSelections(productId = productId)
}
