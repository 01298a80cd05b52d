/*
 * Turns the BankID polling steps that the repository publishes through liveStep into an RxJava
 * stream of statuses, and submits each pending step again until polling ends. invoke collects the
 * flow in a coroutine inside Observable.create, and onResult maps each response to emitter calls
 * and further submits. The shouldAddDelay field is kept across calls on the same instance.
 * Disposing, completing or failing the stream stops collection and cancels the scope.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid

import androidx.lifecycle.asFlow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.PollingStatus
import se.curity.identityserver.haapi.android.sdk.models.PollingStep
import se.curity.identityserver.haapi.android.sdk.models.Problem
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase

class StartBankIdPollingUseCase(
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository,
) {
    // Set after the first same-device poll so that later polls wait before submitting again
    private var shouldAddDelay = false

    /**
     * A new IO scope is made for each call. cancelFlow sets isTerminated so takeWhile stops taking
     * steps, and it also cancels the scope.
     */
    operator fun invoke(otherDevice: Boolean = false): Observable<BankIdStatus> {
        val scope = CoroutineScope(Dispatchers.IO)
        var isTerminated = false
        val cancelFlow = {
            isTerminated = true
            scope.cancel()
        }
        // Collection starts on subscribe. Any exception thrown in the flow, including one from
        // submit inside onResult, is forwarded as onError.
        return Observable.create<BankIdStatus> { emitter ->
            haapiRepository.liveStep.asFlow()
                .takeWhile { !isTerminated }
                .onEach { result -> onResult(result, otherDevice, emitter) }
                .catch { throwable -> emitter.onError(throwable) }
                .launchIn(scope)
        }.doOnDispose { cancelFlow() }
            .doOnComplete { cancelFlow() }
            .doOnError { cancelFlow() }
    }

    /**
     * A null result, or a successful response that is neither a PollingStep nor a Problem, emits
     * nothing.
     */
    private suspend fun onResult(
        result: Result<HaapiResponse>?,
        otherDevice: Boolean,
        emitter: ObservableEmitter<BankIdStatus>,
    ) {
        when (val response = result?.getOrNull()) {
            is PollingStep -> {
                when (response.properties.status) {
                    PollingStatus.PENDING -> {
                        // Another device emits a QR code from the first link's href, if there is
                        // one, then waits 1000 ms before polling again.
                        if (otherDevice) {
                            response.links.firstOrNull()?.href?.let {
                                emitter.onNext(BankIdStatus.createQrCode(it))
                            }
                            delay(POLLING_INTERVAL_MILLIS)
                            submit(response.mainAction.model)
                        } else {
                            // Same device: the first poll submits at once and later polls wait
                            // 1000 ms. The flag is never reset, so a later invoke on this instance
                            // also waits on its first poll.
                            if (shouldAddDelay) {
                                delay(POLLING_INTERVAL_MILLIS)
                            }
                            shouldAddDelay = true
                            submit(response.mainAction.model)
                            emitter.onNext(BankIdStatus.Empty)
                        }
                    }
                    PollingStatus.DONE -> {
                        // The main action is submitted once more before the stream completes.
                        submit(response.mainAction.model)
                        emitter.onComplete()
                    }
                    PollingStatus.FAILED -> {
                        emitter.onError(response.toAnalyticsException())
                    }
                }
            }
            is Problem -> {
                emitter.onError(response.toAnalyticsException())
            }
            else -> {
                // A failed Result forwards its exception.
                result?.exceptionOrNull()?.let { emitter.onError(it) }
            }
        }
    }

    /**
     * The status value is the second argument, and the first message literal, or null, is the
     * third.
     */
    private fun PollingStep.toAnalyticsException(): AnalyticsException {
        return AnalyticsException(
            null,
            properties.status.value,
            messages.firstOrNull()?.text?.literal
        )
    }

    /**
     * Problems use the fixed label "problem" where a polling step passes its status.
     */
    private fun Problem.toAnalyticsException(): AnalyticsException {
        return AnalyticsException(
            null,
            "problem",
            messages.firstOrNull()?.text?.literal
        )
    }

    companion object {
        private const val POLLING_INTERVAL_MILLIS = 1000L
    }
}
