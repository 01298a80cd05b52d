/*
 * Records a maintenance entry on AppSettingsRepositoryImpl: it stores the overridable flag, writes
 * the entry as JSON under the "maintenance" settings key, sets _maintenance, then completes the
 * emitter.
 */
package se.lanvifen.target.domain.repository

import com.squareup.moshi.adapter
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.net.deserialize.T2Moshi
import io.reactivex.rxjava3.core.CompletableEmitter
import timber.log.Timber

@OptIn(ExperimentalStdlibApi::class)
internal fun AppSettingsRepositoryImpl.storeMaintenance(overridable: Boolean, maintenance: Maintenance?, emitter: CompletableEmitter) {
    this._maintenanceUpdatable = overridable

    // A maintenance entry that cannot be serialized is stored as null
    preferences.setAppSettings(
            getAppSettingsKey("maintenance"),
            try {
                T2Moshi.moshi.adapter<Maintenance>().toJson(maintenance)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse object to json")
                // A serialization failure is logged and not rethrown, so _maintenance is still set
                // and the emitter still completes.
                null
            }
    )

    this._maintenance.value = maintenance
    emitter.onComplete()
}
