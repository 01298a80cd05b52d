/*
 * Bridges the repository's live step holder into an RxJava stream of authenticator selector steps.
 * Each subscription launches a coroutine that collects the holder as a flow and forwards matching
 * steps, and disposing the subscription cancels that coroutine.
 */
package se.lanvifen.target.domain.use_case.haapi.steps

import androidx.lifecycle.asFlow
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.lanvifen.target.data.repository.HaapiRepository

class ObserveAuthenticatorSelectorStepUseCase(
    private val haapiRepository: HaapiRepository,
) {

    /**
     * Shared by every call and subscription; nothing here cancels the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<AuthenticatorSelectorStep> {
        // Set once the observable is disposed or completed; stops further emissions
        var isTerminated = false
        return Observable.create<AuthenticatorSelectorStep> { emitter ->
            val job = scope.launch {
                haapiRepository.liveStep.asFlow()
                    .filter { !isTerminated }
                    .collectLatest {
                        // A null entry or a failed result gives null here, so it is skipped, as
                        // are steps of other types.
                        val result = it?.getOrNull()
                        if (result is AuthenticatorSelectorStep) {
                            emitter.onNext(result)
                        }
                    }
            }
            emitter.setCancellable { job.cancel() }
        }
            .doOnDispose { isTerminated = true }
            .doOnComplete { isTerminated = true }
    }
}
