package se.lanvifen.target.domain.use_case.remote_config

import timber.log.Timber as e_2
import se.lanvifen.target.data.repository.RemoteConfigRepository
import se.lanvifen.target.data.util.extensions.retryWithDelay
import com.google.firebase.remoteconfig.ConfigUpdate as a_2
import io.reactivex.rxjava3.core.Flowable as i_2

class ObserveRemoteConfigChangesUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * A refresh runs before the update is passed on only when refreshOnABTestKeysUpdated is true
     * and an updated key is an A/B test key. An empty key list never triggers one. The refresh is
     * retried with a delay, using 3 as the count.
     */
    operator fun invoke(refreshOnABTestKeysUpdated: Boolean = false) =
            remoteConfigRepository
                .observeConfigChanged()
                .flatMap { configUpdated ->
                    if ((refreshOnABTestKeysUpdated) &&
                        ((configUpdated as a_2).updatedKeys.isNotEmpty()) &&
                        (configUpdated.updatedKeys.any { updatedKey -> remoteConfigRepository.abTestKeys.contains(updatedKey) })) {
                        // Refresh first, then pass the update on
                        remoteConfigRepository.refresh().retryWithDelay(3)
                            .doOnSubscribe { e_2.d("Refreshing Remote Config from Remote Config Changes") }
                            .andThen(i_2.just(configUpdated))

                    } else {
                        // Any other update is passed on at once.
                        i_2.just(configUpdated)
                    }
                }
}
