package se.lanvifen.target.domain.use_case.app_settings

import cj.l0_2
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.repository.AppSettingsRepository
import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Flowable as i_2
import util.functions.e_2
import java.util.Optional

class ObserveGlobalBannerUseCase(
    private val appSettingsRepository: AppSettingsRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    operator fun invoke(): i_2<Optional<GlobalBanner>> {
        // A null banner becomes Optional.empty(), so callers test isPresent instead of null.
        val banners = appSettingsRepository.observeGlobalBanner()
            .o { banner: GlobalBanner -> Optional.ofNullable(banner) }
        // On subscription the remote config stream is built, its result is not used
        return l0_2(banners, e_2 { fromRemoteConfig() }, 1)
    }

    private fun fromRemoteConfig(): i_2<Optional<GlobalBanner>> {
        // The combined flag is true only when the config is set and init has completed.
        return i_2.d(
            remoteConfigRepository.observeConfigSet(),
            remoteConfigRepository.observeInitCompleted()
        ) { configSet: Boolean, initCompleted: Boolean -> configSet && initCompleted }
            .j { it }
            .o { Optional.ofNullable(remoteConfigRepository.globalBanner) }
    }
}
