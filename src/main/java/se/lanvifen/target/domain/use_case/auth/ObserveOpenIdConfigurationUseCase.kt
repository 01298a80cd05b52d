/*
 * Streams the brand's OpenID configuration as a Flowable, skipping empty Optional values so
 * subscribers receive only present configurations.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import se.lanvifen.target.data.repository.BrandRepository

class ObserveOpenIdConfigurationUseCase(
    private val brandRepository: BrandRepository,
) {
    operator fun invoke(): Flowable<OpenIdConfiguration> {
        return brandRepository.openIdConfiguration.asFlowable().flatMap {
            // flatMap with Flowable.empty() drops an absent value instead of emitting null, which
            // RxJava does not allow.
            val configuration = it.orElse(null)
            if (configuration != null) {
                Flowable.just(configuration)
            } else {
                Flowable.empty()
            }
        }
    }
}
