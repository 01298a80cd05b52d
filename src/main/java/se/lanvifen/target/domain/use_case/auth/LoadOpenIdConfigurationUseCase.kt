/*
 * Loads the OpenID configuration under a time limit and falls back to the locally stored copy on
 * any failure or timeout. It then writes the resulting brand and configuration pair to the brand
 * repository; only errors from that write reach doOnError.
 */
package se.lanvifen.target.domain.use_case.auth

import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import se.lanvifen.target.data.repository.BrandRepository

class LoadOpenIdConfigurationUseCase(
    private val getOpenIdConfiguration: GetOpenIdConfiguration,
    private val brandRepository: BrandRepository,
) {
    operator fun invoke(
        timeoutInSeconds: Long = 3,
    ): Completable {
        return getOpenIdConfiguration()
            .timeout(timeoutInSeconds, TimeUnit.SECONDS)
            // fall back to the locally stored configuration
            .onErrorReturnItem(getOpenIdConfiguration.fromLocal())
            .flatMapCompletable { (brand, configuration) ->
                brandRepository.updateOpenIdConfiguration(brand, configuration)
            }
            .doOnError { error ->
                Timber.e(error, "Failed to load open id configuration")
            }
    }
}
