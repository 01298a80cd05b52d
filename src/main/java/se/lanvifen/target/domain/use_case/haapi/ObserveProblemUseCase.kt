/*
 * Turns the repository's live step into an Observable that emits only problem representations. A
 * coroutine on the IO dispatcher collects the LiveData as a flow, unwraps each value with
 * getOrNull, and forwards it when it is a ProblemRepresentation. Null values, failures and other
 * step types are dropped. The create block never calls onComplete or onError, so the stream ends
 * through disposal.
 */
package se.lanvifen.target.domain.use_case.haapi

import androidx.lifecycle.asFlow
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import se.lanvifen.target.data.repository.HaapiRepository

class ObserveProblemUseCase(
    private val haapiRepository: HaapiRepository
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<ProblemRepresentation> {
        // The flag is created once per invoke call, so every subscriber to the returned Observable
        // shares it. Disposing one subscription makes the others stop at their next live value.
        val isTerminated: Ref.BooleanRef = Ref.BooleanRef()
        return Observable
            .create<ProblemRepresentation> { emitter ->
                val job = scope.launch {
                    haapiRepository
                        .liveStep
                        .asFlow()
                        .takeWhile {
                            // The flag is checked when a new live value arrives; disposal also
                            // cancels the collecting coroutine.
                            isTerminated.element.not()
                        }
                        .collectLatest {
                            it
                                ?.getOrNull()
                                .let {
                                    when (it) {
                                        is ProblemRepresentation -> {
                                            emitter.onNext(it)
                                        }

                                        else -> {}
                                    }
                                }
                        }
                }
                // Disposal cancels the collecting job, so this subscriber stops observing the
                // repository right away rather than waiting for another value.
                emitter.setCancellable { job.cancel() }
            }
            .doOnDispose {
                isTerminated.element = true
            }
            .doOnComplete {
                isTerminated.element = true
            }
    }
}
