/*
 * Turns the repository's live step into an Rx stream of only its failures. Each subscription
 * launches an IO coroutine that collects the LiveData as a flow and forwards each failed result's
 * throwable, skipping nulls and successes.
 */
package se.lanvifen.target.domain.use_case.haapi

import androidx.lifecycle.asFlow
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import se.lanvifen.target.data.repository.HaapiRepository

class ObserveFailureUseCase(
    private val haapiRepository: HaapiRepository,
) {

    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<Throwable> {
        // There is one flag per invoke call, shared by every subscription to the returned
        // observable. Once dispose or complete sets it, takeWhile ends the flow at the next value.
        var isTerminated = false
        return Observable.create<Throwable> { emitter ->
            val job = scope.launch {
                // Stops collecting once the observable has been disposed or completed
                haapiRepository.liveStep.asFlow()
                    .takeWhile { !isTerminated }
                    .collectLatest { result ->
                        result?.onFailure {
                            emitter.onNext(it)
                        }
                    }
            }
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            // Disposal also cancels the collecting job, so collection ends at disposal.
            isTerminated = true
        }.doOnComplete {
            isTerminated = true
        }
    }
}
