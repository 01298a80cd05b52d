/*
 * Fetches the latest refill for a number from the repository and logs through Timber, errors at
 * error level and results at debug level, without changing what the stream emits.
 */
package se.lanvifen.target.domain.use_case.refill

import timber.log.Timber
import se.lanvifen.target.data.repository.RefillRepository

class GetLatestRefillUseCase(private val repository: RefillRepository) {
    operator fun invoke(msisdn: String, correlationId: String? = null, flow: String? = null) =
        repository.getLatestRefill(msisdn, correlationId, flow)
            .doOnError { e: Throwable -> Timber.e("GetLatestRefillUseCase error: $e") }
            .doOnSuccess { res -> Timber.d("GetLatestRefillUseCase success: $res") }
}
