/*
 * Turns the repository's live step stream into an RxJava Observable that emits only generic
 * representation steps, typed as HaapiResponse. Each subscription launches a coroutine on the IO
 * scope that collects the live steps. Disposing the subscription cancels that coroutine and sets
 * the shared termination flag.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import androidx.lifecycle.asFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import se.curity.identityserver.haapi.android.sdk.models.GenericRepresentationStep
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.lanvifen.target.data.repository.HaapiRepository
import io.reactivex.rxjava3.core.Observable
class ObserveGenericRepresentationStepUseCase(
    private val haapiRepository: HaapiRepository
) {

    /**
     * Each subscription launches its own collecting job in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<HaapiResponse> {
        // Set once the observable is disposed or completed to stop collecting live steps
        val isTerminated = Ref.BooleanRef().apply {
            element = false
        }
        return Observable.create<HaapiResponse>{ emitter ->
            val job = scope.launch {
                // The flag is read when the live step emits; disposing the stream also cancels
                // this collection.
                haapiRepository.liveStep.asFlow().takeWhile {
                    !isTerminated.element
                }.collectLatest {
                    // Null values and failed results are skipped, as are steps of other types, so
                    // these produce neither an emission nor an error.
                    it?.getOrNull()?.let { step ->
                        if (step is GenericRepresentationStep) {
                            emitter.onNext(step)
                        }
                    }
                }
            }
            // Disposing cancels the job at once, without waiting for a new step to reach the flag
            // check.
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            isTerminated.element = true
        }.doOnComplete {
            isTerminated.element = true
        }
    }
}
