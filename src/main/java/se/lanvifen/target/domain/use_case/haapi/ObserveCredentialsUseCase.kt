package se.lanvifen.target.domain.use_case.haapi

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import se.lanvifen.target.data.repository.HaapiRepository
import java.util.Optional

class ObserveCredentialsUseCase(private val haapiRepository: HaapiRepository) {

    private val scope = CoroutineScope(Dispatchers.IO)

    private fun observeClientId(): Observable<Optional<String>> {
        // Set once the subscriber is gone so the collecting coroutine stops at the next value
        var isTerminated = false
        return Observable.create<Optional<String>> { emitter ->
            val job = scope.launch {
                // takeWhile only checks the flag when a value arrives, so disposal also
                // cancels this coroutine through the emitter's cancellable.
                haapiRepository.clientId.asFlow()
                    .takeWhile { !isTerminated }
                    .collect {
                        // This runs on an IO thread, so downstream receives values there.
                        emitter.onNext(it)
                    }
            }
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            isTerminated = true
        }
            .doOnComplete {
                isTerminated = true
            }
    }

    private fun observeSecret(): Observable<Optional<String>> {
        // Set once the subscriber is gone so the collecting coroutine stops at the next value
        var isTerminated = false
        return Observable.create<Optional<String>> { emitter ->
            val job = scope.launch {
                haapiRepository.secret.asFlow()
                    .takeWhile { !isTerminated }
                    .collect {
                        emitter.onNext(it)
                    }
            }
            emitter.setCancellable { job.cancel() }
        }.doOnDispose {
            isTerminated = true
        }
            .doOnComplete {
                isTerminated = true
            }
    }

    operator fun invoke(): Observable<Pair<Optional<String>, Optional<String>>> {
        // No pair is emitted until both sources have produced a value; after that, a change to
        // either one re-emits with the other's latest value.
        return Observable.combineLatest(
            observeClientId(),
            observeSecret()
        ) { clientId, secret ->
            Pair(clientId, secret)
        }
    }
}
