/*
 * Saves each ForceUpdate config it receives and then publishes it in memory, acting as the RxJava
 * Function that maps a config to a CompletableSource. apply passes the emitter to subscribe.
 * subscribe launches on the repository's scope, writes the JSON under the "force_update" settings
 * key, sets _forceUpdate and then completes the emitter.
 */
package se.lanvifen.target.domain.repository

import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.net.deserialize.T2Moshi
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
class ForceUpdateRefresher(
    private val repository: AppSettingsRepositoryImpl
) : Function<ForceUpdate, CompletableSource> {

    override fun apply(config: ForceUpdate): CompletableSource {
        return bj.c_2({ emitter -> subscribe(repository, config, emitter) }, 1)
    }

    companion object {
        private fun subscribe(
            impl: AppSettingsRepositoryImpl,
            config: ForceUpdate,
            emitter: io.reactivex.rxjava3.core.CompletableEmitter
        ) {
            impl.scope.launch {
                impl.preferences.setAppSettings(
                    key = impl.getAppSettingsKey("force_update"),
                    value = try {
                        // Any exception from serializing is logged and replaced by null as the
                        // stored value, and execution carries on to the next steps.
                        a.a_2.c<ForceUpdate>(T2Moshi.moshi, typeOf<ForceUpdate>()).toJson(config)
                    } catch (e: Exception) {
                        timber.log.Timber.e(e, "Failed to parse object to json")
                        null
                    }
                )
                // This happens after the write call, so the emitter is completed only once both
                // the stored and the in-memory copy have been handled.
                impl._forceUpdate.value = config
                emitter.onComplete()
            }
        }
    }
}
