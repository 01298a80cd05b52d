/*
 * Streams the global banner as an Optional, from app settings while that stream works and from
 * remote config once it errors, where a banner is emitted whenever both readiness flags are true.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.repository.AppSettingsRepository
import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Flowable
import java.util.Optional

class ObserveGlobalBannerUseCase(
    private val appSettingsRepository: AppSettingsRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    operator fun invoke(): Flowable<Optional<GlobalBanner>> {
        val banners = appSettingsRepository.observeGlobalBanner()
            .map { banner: GlobalBanner -> Optional.ofNullable(banner) }
        // Should the app settings stream fail, the remote config's value is used instead
        return banners.onErrorResumeNext { fromRemoteConfig() }
    }

    /**
     * combineLatest needs one value from each source before it emits; the filter passes only
     * emissions where both flags are true, and the banner is read at that moment.
     */
    private fun fromRemoteConfig(): Flowable<Optional<GlobalBanner>> {
        return Flowable.combineLatest(
            remoteConfigRepository.observeConfigSet(),
            remoteConfigRepository.observeInitCompleted()
        ) { configSet: Boolean, initCompleted: Boolean -> configSet && initCompleted }
            .filter { it }
            .map { Optional.ofNullable(remoteConfigRepository.globalBanner) }
    }
}
