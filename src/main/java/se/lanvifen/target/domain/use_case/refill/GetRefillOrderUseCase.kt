/*
 * Polls a refill order every two seconds until its status is no longer pending, then emits that
 * one final response.
 */
package se.lanvifen.target.domain.use_case.refill

import java.io.IOException
import java.util.concurrent.TimeUnit
import se.lanvifen.target.data.remote.models.refill.GetRefillOrderResponse
import se.lanvifen.target.data.remote.models.refill.OrderStatus
import se.lanvifen.target.data.repository.RefillRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
class GetRefillOrderUseCase(
    private val repository: RefillRepository
) {
    /**
     * 2000 ms, used both as the pause between polls and as the wait before retrying a network
     * failure.
     */
    private val delayMs = TimeUnit.SECONDS.toMillis(2)

    operator fun invoke(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ): Observable<GetRefillOrderResponse> {
        // repeatWhen calls the repository again 2 s after each completion. takeUntil stops after
        // the first non-pending response, and filter drops pending ones, so that response is the
        // only one emitted.
        return repository.getRefillOrder(orderNumber, correlationId, flow)
            .repeatWhen { completed -> completed.delay(delayMs, TimeUnit.MILLISECONDS) }
            .takeUntil { it.orderStatus != OrderStatus.PENDING }
            .filter { it.orderStatus != OrderStatus.PENDING }
            .retryWhen { errorFlowable ->
                errorFlowable.flatMap { error: Throwable ->
                    // Network failures are retried after a delay, anything else is passed on
                    if (error is IOException) {
                        // When the timer emits, the whole polling chain is subscribed again after
                        // 2 s. Network errors are retried with no limit.
                        Flowable.timer(delayMs, TimeUnit.MILLISECONDS)
                    } else {
                        Flowable.error(error)
                    }
                }
            }
            .firstOrError()
            .toObservable()
            .flatMap { response: GetRefillOrderResponse -> Observable.just(response) }
            .doOnError { }
    }
}
