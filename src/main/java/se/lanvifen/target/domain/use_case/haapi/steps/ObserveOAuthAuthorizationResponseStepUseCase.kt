package se.lanvifen.target.domain.use_case.haapi.steps

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import se.curity.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import se.lanvifen.target.data.repository.HaapiRepository
import io.reactivex.rxjava3.core.Observable
/**
 * Observe when an [OAuthAuthorizationResponseStep] step has arrived
 */
class ObserveOAuthAuthorizationResponseStepUseCase(
    private val haapiRepository: HaapiRepository
) {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each call gets its own isTerminated flag, shared by every subscription to the returned
     * stream, so disposing or completing one stops them all.
     */
    operator fun invoke(): Observable<OAuthAuthorizationResponseStep> {
        // Variable to keep track of if the rx stream is terminated (complete or disposed)
        var isTerminated = false
        return Observable.create<OAuthAuthorizationResponseStep> { emitter ->
            val job = scope.launch {
                // The flag is read only when the live step emits; disposing the stream also cancels
                // this collection.
                haapiRepository.liveStep.asFlow()
                    .takeWhile { // Takes values while the rx stream is not terminated
                        !isTerminated
                    }
                    .collectLatest {
                        // Collect values from flow and parse to specific event
                        val step = it?.getOrNull() as? OAuthAuthorizationResponseStep
                        // Failed results, nulls and other step types are dropped without emitting.
                        if (step != null) {
                            emitter.onNext(step)
                        }
                    }
            }
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            // Set isTerminated to true when the rx stream is disposed
            isTerminated = true
        }.doOnComplete {
            // Set isTerminated to true when the rx stream is completed
            isTerminated = true
        }
    }
}
