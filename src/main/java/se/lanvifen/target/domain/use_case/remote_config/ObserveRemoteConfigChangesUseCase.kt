/*
 * Relays remote config update events, optionally refreshing config first when an update touches an
 * A/B test key. In flatMap, a matching update waits on refresh wrapped in retryWithDelay(3) and is
 * emitted once that completes, while other updates pass at once. A refresh that still fails errors
 * the returned Flowable.
 */
package se.lanvifen.target.domain.use_case.remote_config

import timber.log.Timber
import se.lanvifen.target.data.repository.RemoteConfigRepository
import se.lanvifen.target.data.util.extensions.retryWithDelay
import com.google.firebase.remoteconfig.ConfigUpdate
import io.reactivex.rxjava3.core.Flowable

class ObserveRemoteConfigChangesUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * The ConfigUpdate cast runs only when the flag is true, because && short-circuits, and an
     * update with empty updatedKeys passes straight through.
     */
    operator fun invoke(refreshOnABTestKeysUpdated: Boolean = false) =
            remoteConfigRepository
                .observeConfigChanged()
                .flatMap { configUpdated ->
                    if ((refreshOnABTestKeysUpdated) &&
                        ((configUpdated as ConfigUpdate).updatedKeys.isNotEmpty()) &&
                        (configUpdated.updatedKeys.any { updatedKey -> remoteConfigRepository.abTestKeys.contains(updatedKey) })) {
                        // Refresh first, then pass the update on
                        remoteConfigRepository.refresh().retryWithDelay(3)
                            .doOnSubscribe { Timber.d("Refreshing Remote Config from Remote Config Changes") }
                            .andThen(Flowable.just(configUpdated))

                    } else {
                        Flowable.just(configUpdated)
                    }
                }
}
