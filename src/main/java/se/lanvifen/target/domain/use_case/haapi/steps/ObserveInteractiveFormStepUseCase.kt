/*
 * Turns the repository's live step stream into an RxJava Observable of interactive form steps.
 * Each subscription starts a coroutine on the IO scope that collects the live steps, unwraps each
 * result and passes on only InteractiveFormStep values. Disposal stops the stream in two ways: it
 * cancels the job and sets the termination flag.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import androidx.lifecycle.asFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.InteractiveFormStep
import se.lanvifen.target.data.repository.HaapiRepository
import io.reactivex.rxjava3.core.Observable
class ObserveInteractiveFormStepUseCase(
    private val haapiRepository: HaapiRepository
) {

    /**
     * Each subscription launches its own collecting job in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<InteractiveFormStep> {
        // Set once the observable is disposed or completed to stop collecting live steps
        val isTerminated = Ref.BooleanRef().apply {
            element = false
        }
        return Observable.create<InteractiveFormStep> { emitter ->
            val job = scope.launch {
                // Collection is cancelled when the emitter is disposed; termination is also
                // checked when a new live step arrives.
                haapiRepository.liveStep.asFlow().takeWhile {
                    !isTerminated.element
                }.collectLatest {
                    // A null value, a failed result or a step of another type is dropped without
                    // emitting anything or signalling an error.
                    it?.getOrNull()?.let { step ->
                        if (step is InteractiveFormStep) {
                            emitter.onNext(step)
                        }
                    }
                }
            }
            // Cancelling the job stops collection even if no further step arrives to trip the
            // takeWhile check.
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            // Every subscription to the returned Observable shares this flag, so one disposal
            // stops the others at their next step.
            isTerminated.element = true
        }.doOnComplete {
            isTerminated.element = true
        }
    }
}
