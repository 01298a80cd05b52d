/*
 * Saves each BrandSettings value it receives and then publishes it in memory, acting as the RxJava
 * Function that maps settings to a CompletableSource. apply hands the emitter to subscribe.
 * subscribe launches on the repository's scope, writes the JSON form under the "brand_settings"
 * settings key, sets _brandSettings and then completes the emitter.
 */
package se.lanvifen.target.domain.repository

import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.net.deserialize.T2Moshi
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
class BrandSettingsRefresher(
    private val repository: AppSettingsRepositoryImpl
) : Function<BrandSettings, CompletableSource> {

    override fun apply(settings: BrandSettings): CompletableSource {
        return bj.c_2({ emitter -> subscribe(repository, settings, emitter) }, 1)
    }

    companion object {
        private fun subscribe(
            impl: AppSettingsRepositoryImpl,
            settings: BrandSettings,
            emitter: io.reactivex.rxjava3.core.CompletableEmitter
        ) {
            impl.scope.launch {
                impl.preferences.setAppSettings(
                    key = impl.getAppSettingsKey("brand_settings"),
                    value = try {
                        // When this throws, only a log line is written, and null is handed to
                        // setAppSettings as the value, so the stored entry carries no JSON while
                        // the flow below continues.
                        a.a_2.c<BrandSettings>(T2Moshi.moshi, typeOf<BrandSettings>()).toJson(settings)
                    } catch (e: Exception) {
                        timber.log.Timber.e(e, "Failed to parse object to json")
                        null
                    }
                )
                // The in-memory value is set even when null was stored above.
                impl._brandSettings.value = settings
                emitter.onComplete()
            }
        }
    }
}
