/*
 * Records a global banner on AppSettingsRepositoryImpl: it stores the overridable flag, writes the
 * banner as JSON under the "global_banner" settings key, sets _globalBanner, then completes the
 * emitter.
 */
package se.lanvifen.target.domain.repository

import com.squareup.moshi.adapter
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.net.deserialize.T2Moshi
import io.reactivex.rxjava3.core.CompletableEmitter
import timber.log.Timber

@OptIn(ExperimentalStdlibApi::class)
internal fun AppSettingsRepositoryImpl.storeGlobalBanner(overridable: Boolean, globalBanner: GlobalBanner?, emitter: CompletableEmitter) {
    this._globalBannerUpdatable = overridable

    // A banner that cannot be serialized is stored as null
    preferences.setAppSettings(
            getAppSettingsKey("global_banner"),
            try {
                T2Moshi.moshi.adapter<GlobalBanner>().toJson(globalBanner)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse object to json")
                // A serialization failure is logged and not rethrown, so _globalBanner is still
                // set and the emitter still completes.
                null
            }
    )

    this._globalBanner.value = globalBanner
    emitter.onComplete()
}
