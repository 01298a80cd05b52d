/*
 * Watches the repository's live HAAPI step and turns it into an Rx stream that drives a BankID
 * cancel. While a polling step is pending, the step's cancel action is submitted again and Unit is
 * emitted. A done step submits it once more and completes. Problems, failed polls and flow errors
 * end the stream with an error. Completing, failing or disposing the stream stops the collecting
 * coroutine.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid

import androidx.lifecycle.asFlow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.PollingStatus
import se.curity.identityserver.haapi.android.sdk.models.PollingStep
import se.curity.identityserver.haapi.android.sdk.models.Problem
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase

class CancelBankIdUseCase(
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository,
) {

    operator fun invoke(): Observable<Unit> {
        // Each call gets its own scope, so cancelling it stops only this call's collection.
        val scope = CoroutineScope(Dispatchers.Default)
        // Set on termination; the filter below drops any step that arrives once it is true.
        var isTerminated = false

        val cancelFlow = {
            isTerminated = true
            scope.cancel()
        }

        // Collection starts only on subscription, and exceptions thrown upstream of catch,
        // including from submit in onEach, become onError.
        return Observable.create<Unit> { emitter ->
            haapiRepository.liveStep.asFlow()
                .filter { !isTerminated }
                .onEach { onResult(it, emitter) }
                .catch { emitter.onError(it) }
                .launchIn(scope)
        }
            .doOnDispose { cancelFlow() }
            .doOnComplete { cancelFlow() }
            .doOnError { cancelFlow() }
    }

    private fun onResult(result: Result<HaapiResponse>?, emitter: ObservableEmitter<Unit>) {
        // A null result or a failed Result yields null here and falls to the else branch, which
        // completes the stream, as does any other response type.
        when (val response = result?.getOrNull()) {
            is Problem -> {
                val userMessage = response.messages.firstOrNull()
                // Only the first message's literal text, if any, is passed on.
                emitter.onError(AnalyticsException(null, "problem", userMessage?.text?.literal))
            }
            is PollingStep -> {
                when (response.properties.status) {
                    // Still pending: submit the cancel action again
                    PollingStatus.PENDING -> {
                        // A pending step without a cancel action submits and emits nothing.
                        response.cancelAction?.let {
                            submit(it.model)
                            emitter.onNext(Unit)
                        }
                    }
                    // Submits the cancel action one last time if present, then completes, which
                    // cancels the scope via doOnComplete.
                    PollingStatus.DONE -> {
                        response.cancelAction?.let { submit(it.model) }
                        emitter.onComplete()
                    }
                    PollingStatus.FAILED -> {
                        // The status's own value string becomes the error's second argument.
                        val status = response.properties.status.value
                        val userMessage = response.messages.firstOrNull()
                        emitter.onError(AnalyticsException(null, status, userMessage?.text?.literal))
                    }
                }
            }
            else -> emitter.onComplete()
        }
    }
}
