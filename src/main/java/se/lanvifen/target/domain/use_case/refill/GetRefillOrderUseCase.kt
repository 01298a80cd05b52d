package se.lanvifen.target.domain.use_case.refill

import java.io.IOException
import java.util.concurrent.TimeUnit
import se.lanvifen.target.data.remote.models.refill.GetRefillOrderResponse
import se.lanvifen.target.data.remote.models.refill.OrderStatus
import se.lanvifen.target.data.repository.RefillRepository
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.core.Observable as r_2
class GetRefillOrderUseCase(
    private val repository: RefillRepository
) {
    /**
     * 2 seconds, that is 2000 ms, used both on completion and before retrying an IOException.
     */
    private val delayMs = TimeUnit.SECONDS.toMillis(2)

    operator fun invoke(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ): r_2<GetRefillOrderResponse> {
        return repository.getRefillOrder(orderNumber, correlationId, flow)
            .repeatWhen { completed -> completed.delay(delayMs, TimeUnit.MILLISECONDS) }
            .takeUntil { it.orderStatus != OrderStatus.PENDING }
            .filter { it.orderStatus != OrderStatus.PENDING }
            .retryWhen { errorFlowable ->
                errorFlowable.flatMap { error: Throwable ->
                    // Network failures are retried after a delay, anything else is passed on
                    if (error is IOException) {
                        i_2.timer(delayMs, TimeUnit.MILLISECONDS)
                    } else {
                        i_2.error(error)
                    }
                }
            }
            .firstOrError()
            .toObservable()
            .flatMap { response: GetRefillOrderResponse -> r_2.just(response) }
            .doOnError { }
    }
}
