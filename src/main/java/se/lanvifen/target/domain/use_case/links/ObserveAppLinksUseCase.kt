/*
 * Bridges the repository's app-links flow into an RxJava Observable. Each subscription starts its
 * own coroutine on the IO dispatcher, which collects the flow and pushes each value to that
 * subscriber. Disposing the subscription cancels that coroutine.
 */
package se.lanvifen.target.domain.use_case.links

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.repository.AppLinksRepository

class ObserveAppLinksUseCase(private val appLinksRepository: AppLinksRepository) {

    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(): Observable<AppLinks> {
        return Observable.create { emitter ->
            subscribe(emitter)
        }
    }

    // Forwards every value of the repository's flow to the Rx emitter.
    private fun subscribe(emitter: ObservableEmitter<AppLinks>) {
        val job = scope.launch {
            appLinksRepository.appLinks.collectLatest { emitter.onNext(it) }
        }
        // Without this, a disposed subscriber's collector would keep running in the scope.
        emitter.setCancellable { job.cancel() }
    }
}
