/*
 * Saves each AppLinks value it receives and then publishes it in memory, acting as the RxJava
 * Function that maps a value to a CompletableSource. apply gives subscribe the emitter. subscribe
 * launches on the repository's scope, stores the JSON under the "app_links" settings key, updates
 * _appLinks and then completes the emitter.
 */
package se.lanvifen.target.domain.repository

import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.net.deserialize.T2Moshi
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
class AppLinksRefresher(
    private val repository: AppSettingsRepositoryImpl
) : Function<AppLinks, CompletableSource> {

    override fun apply(links: AppLinks): CompletableSource {
        return bj.c_2({ emitter -> subscribe(repository, links, emitter) }, 1)
    }

    companion object {
        private fun subscribe(
            impl: AppSettingsRepositoryImpl,
            links: AppLinks,
            emitter: io.reactivex.rxjava3.core.CompletableEmitter
        ) {
            impl.scope.launch {
                impl.preferences.setAppSettings(
                    key = impl.getAppSettingsKey("app_links"),
                    value = try {
                        // A serialization failure is caught and logged, and null is passed as the
                        // value, so the in-memory update and completion below are still reached.
                        a.a_2.c<AppLinks>(T2Moshi.moshi, typeOf<AppLinks>()).toJson(links)
                    } catch (e: Exception) {
                        timber.log.Timber.e(e, "Failed to parse object to json")
                        null
                    }
                )
                impl._appLinks.value = links
                // Completion is signalled last, after both the settings write call and the
                // in-memory update.
                emitter.onComplete()
            }
        }
    }
}
