/*
 * Does the same bridging for the older Links model. Each Rx subscription launches a coroutine in
 * an IO-dispatcher scope that collects the repository's links flow and emits every value, and the
 * coroutine is cancelled when the subscription is disposed.
 */
package se.lanvifen.target.domain.use_case.links

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.repository.AppLinksRepository

@Deprecated("Use ObserveAppLinksUseCase")
class ObserveLinksUseCase(private val appLinksRepository: AppLinksRepository) {

    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<Links> {
        // Observable.create runs this lambda once per subscriber, so each subscriber gets its own
        // collector.
        return Observable.create { emitter ->
            subscribe(emitter)
        }
    }

    // Forwards every value of the repository's flow to the Rx emitter.
    private fun subscribe(emitter: ObservableEmitter<Links>) {
        val job = scope.launch {
            appLinksRepository.links.collectLatest { emitter.onNext(it) }
        }
        emitter.setCancellable { job.cancel() }
    }
}
