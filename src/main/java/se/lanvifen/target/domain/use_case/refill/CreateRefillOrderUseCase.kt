/*
 * Creates a refill order through the repository and returns the result as an Observable.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.remote.models.refill.CreateRefillResponse
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import se.lanvifen.target.data.repository.RefillRepository
import io.reactivex.rxjava3.core.Observable
class CreateRefillOrderUseCase(private val repository: RefillRepository) {
    operator fun invoke(
        createRefillRequest: RefillOrderRequest,
        correlationId: String? = null,
        flow: String? = null
    ): Observable<CreateRefillResponse> {
        // The repository result is turned into an Observable, and the flatMap re-emits each
        // response unchanged, so the stream carries the same items and errors as the repository
        // call.
        return repository.createRefillOrder(createRefillRequest, correlationId, flow)
            .toObservable()
            .flatMap { response: CreateRefillResponse ->
                Observable.just(response)
            }
    }
}
