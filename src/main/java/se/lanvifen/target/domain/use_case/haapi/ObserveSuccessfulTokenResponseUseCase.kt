package se.lanvifen.target.domain.use_case.haapi

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.data.repository.HaapiRepository
import io.reactivex.rxjava3.core.Observable
class ObserveSuccessfulTokenResponseUseCase(
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke(): Observable<SuccessfulTokenResponse> {
        // Each call gets its own flag, so ending one subscription stops only its collector;
        // disposal also cancels the collecting coroutine.
        var isTerminated = false
        return Observable.create<SuccessfulTokenResponse> { emitter ->
            val job = scope.launch {
                // Null values, failures and other response types are dropped; only successful
                // token responses are passed on.
                haapiRepository.liveOAuthResponse
                    .asFlow()
                    // Stop collecting once the observable has been disposed or completed.
                    .takeWhile { !isTerminated }
                    .collectLatest { tokenResponse ->
                        (tokenResponse?.getOrNull())
                            .let { it as? SuccessfulTokenResponse }
                            ?.let { emitter.onNext(it) }
                    }
            }
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            isTerminated = true
        }.doOnComplete {
            isTerminated = true
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO)
}
