package se.lanvifen.target.domain.use_case.remote_config

import rx.operators.c_2
import rx.operators.u_2
import timber.log.Timber as e_2
import se.lanvifen.target.data.repository.RemoteConfigRepository
import se.lanvifen.target.data.util.extensions.retryWithDelay
import sf.a_2
import io.reactivex.rxjava3.core.Flowable as i_2
import util.functions.h_2

class ObserveRemoteConfigChangesUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * A refresh runs before the update is passed on only when refreshOnABTestKeysUpdated is true
     * and an updated key is an A/B test key. An empty key list never triggers one. The refresh is
     * retried with a delay, using 3 as the count.
     */
    operator fun invoke(refreshOnABTestKeysUpdated: Boolean = false) =
        u_2(
            remoteConfigRepository
                .observeConfigChanged()
                .l { configUpdated ->
                    if ((refreshOnABTestKeysUpdated) &&
                        ((configUpdated as a_2).a.isNotEmpty()) &&
                        (configUpdated.a.any { updatedKey -> remoteConfigRepository.abTestKeys.contains(updatedKey) })) {
                        // Refresh first, then pass the update on
                        c_2(remoteConfigRepository.refresh().retryWithDelay(3), 9)
                            .i({ e_2.d("Refreshing Remote Config from Remote Config Changes") }, h_2.d, h_2.c)
                            .c(i_2.just(configUpdated))

                    } else {
                        // Any other update is passed on at once.
                        i_2.just(configUpdated)
                    }
                },
            6
        )
}
