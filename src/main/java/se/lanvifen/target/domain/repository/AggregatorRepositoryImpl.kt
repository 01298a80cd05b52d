/*
 * Exposes aggregator channel data for a product as reactive results: each method wraps one
 * aggregator API call with the shared toSingle helper and converts API errors into exceptions
 * through T2ApiError::toException.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.aggregator.AggregatorApi
import se.lanvifen.target.data.repository.AggregatorRepository
import se.lanvifen.target.data.repository.SessionRepository

class AggregatorRepositoryImpl(
    private val aggregatorApi: AggregatorApi,
    sessionRepository: SessionRepository
) : AggregatorRepository {

    /**
     * The selected-channel and full-channel lookups differ only in which API call is wrapped.
     */
    override fun getChannelSelections(productId: String) =
        toSingle({ aggregatorApi.selectedChannels(productId) }, T2ApiError::toException)

    override fun getChannels(productId: String) =
        toSingle({ aggregatorApi.channels(productId) }, T2ApiError::toException)
}
