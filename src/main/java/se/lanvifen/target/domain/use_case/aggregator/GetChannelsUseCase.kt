/*
 * Passes a product id straight to AggregatorRepository.getChannels and returns its result with no
 * transformation.
 */
package se.lanvifen.target.domain.use_case.aggregator

import se.lanvifen.target.data.repository.AggregatorRepository

class GetChannelsUseCase(private val aggregatorRepository: AggregatorRepository) {
    operator fun invoke(productId: String) =
        aggregatorRepository.getChannels(productId = productId)
}
