/*
 * Exposes the repository's loading flag as an Rx stream of Booleans, collected on an IO coroutine
 * per subscription and logged on each emission; unsubscribing or terminating cancels the
 * collecting job.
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
import timber.log.Timber

class ObserveHaapiLoadingUseCase(
    private val haapiRepository: HaapiRepository
) {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Held by the use case rather than per call, so it is shared by every observable invoke
     * returns and is never set back to false.
     */
    private var isTerminated = false

    operator fun invoke(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val job = scope.launch {
                haapiRepository.isLoading.asFlow()
                    .takeWhile { !isTerminated }
                    .collectLatest { emitter.onNext(it) }
            }
            emitter.setCancellable { job.cancel() }
        }.doOnNext {
            Timber.d("isHaapiLoading: $it")
        }.doOnTerminate {
            isTerminated = true
        }
    }
}
