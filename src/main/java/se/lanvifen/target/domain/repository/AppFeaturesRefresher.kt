/*
 * Saves each AppFeatures value it receives and then publishes it in memory, acting as the RxJava
 * Function that turns a value into a CompletableSource. apply hands an emitter to subscribe.
 * subscribe launches on the repository's scope, writes the JSON form under the "app_features"
 * settings key, sets _appFeatures and then completes the emitter.
 */
package se.lanvifen.target.domain.repository

import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.net.deserialize.T2Moshi
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
class AppFeaturesRefresher(
    private val repository: AppSettingsRepositoryImpl
) : Function<AppFeatures, CompletableSource> {

    override fun apply(features: AppFeatures): CompletableSource {
        return bj.c_2({ emitter -> subscribe(repository, features, emitter) }, 1)
    }

    companion object {
        private fun subscribe(
            impl: AppSettingsRepositoryImpl,
            features: AppFeatures,
            emitter: io.reactivex.rxjava3.core.CompletableEmitter
        ) {
            impl.scope.launch {
                impl.preferences.setAppSettings(
                    key = impl.getAppSettingsKey("app_features"),
                    value = try {
                        // If building the JSON throws, the exception is only logged and null
                        // becomes the stored value, while the later steps still run.
                        a.a_2.c<AppFeatures>(T2Moshi.moshi, typeOf<AppFeatures>()).toJson(features)
                    } catch (e: Exception) {
                        timber.log.Timber.e(e, "Failed to parse object to json")
                        null
                    }
                )
                // This runs only after the setAppSettings call returns, so observers see the new
                // features after the write has been issued, and completion comes after both.
                impl._appFeatures.value = features
                emitter.onComplete()
            }
        }
    }
}
