package se.lanvifen.target.domain.repository

import com.squareup.moshi.adapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.net.deserialize.T2Moshi
import timber.log.Timber

class AppSettingsRepositoryImpl @Inject constructor(
    private val preferences: TargetPreferences,
): AppSettingsRepository {
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Keys pass through unchanged. Every read and write goes through this function, so stored keys
     * stay consistent.
     */
    private fun getAppSettingsKey(key: String): String = key

    private val _globalBanner = MutableStateFlow(
        preferences.getAppSettings(getAppSettingsKey("global_banner"))?.let { globalBanner ->
            try {
                // Stored JSON that is unreadable or no longer matches GlobalBanner gives a null
                // initial value, so construction does not fail.
                T2Moshi.moshi.adapter(GlobalBanner::class.java).fromJson(globalBanner)
            } catch (e: Exception) {
                null
            }
        }
    )

    private fun refreshGlobalBanner(globalBanner: Single<GlobalBanner>): Completable {
        // GlobalBannerSaver runs once for the banner emitted by the Single. An error from the
        // Single skips the save and reaches the merged Completable.
        return globalBanner.flatMapCompletable(GlobalBannerSaver(this))
    }

    private val _maintenance = MutableStateFlow(
        preferences.getAppSettings(getAppSettingsKey("maintenance"))?.let { maintenance ->
            try {
                T2Moshi.moshi.adapter(Maintenance::class.java).fromJson(maintenance)
            } catch (e: Exception) {
                null
            }
        }
    )

    private fun refreshMaintenance(maintenance: Single<Maintenance>): Completable {
        return maintenance.flatMapCompletable(MaintenanceSaver(this))
    }

    fun refreshUserInfo(
        maintenance: Single<Maintenance>,
        forceUpdate: Single<ForceUpdate>,
        globalBanner: Single<GlobalBanner>,
    ): Completable {
        // All three sources run at once. The first error ends the merged Completable and disposes
        // the other two, so each source logs its own error before that happens.
        return Completable.mergeArray(
            refreshMaintenance(maintenance).doOnError(MaintenanceLogger),
            forceUpdate.flatMapCompletable { updateForceUpdate(it, true) }.doOnError(ForceUpdateLogger),
            refreshGlobalBanner(globalBanner).doOnError(GlobalBannerLogger),
        )
    }

    /**
     * Starts as true for every new instance, so the first update after construction is always
     * accepted.
     */
    private var _forceUpdateUpdatable = true

    private val _forceUpdate = MutableStateFlow(
        preferences.getAppSettings(getAppSettingsKey("force_update"))?.let { forceUpdate ->
            try {
                T2Moshi.moshi.adapter(ForceUpdate::class.java).fromJson(forceUpdate)
            } catch (e: Exception) {
                null
            }
        }
    )

    /**
     * After a call with overridable = false has persisted, every later call completes without
     * writing, so that value stays until this instance is recreated.
     */
    override fun updateForceUpdate(forceUpdate: ForceUpdate?, overridable: Boolean): Completable {
        return Completable.create { emitter ->
            if (_forceUpdateUpdatable) {
                // Completes only after the preferences write and the state flow update have
                // finished on Dispatchers.Default. Subscribers can rely on the new value being
                // visible once onComplete fires.
                scope.launch {
                    persistForceUpdate(overridable, forceUpdate)
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    private suspend fun persistForceUpdate(overridable: Boolean, forceUpdate: ForceUpdate?) {
        // The flag is set before the write, so the call that turns overriding off still stores its
        // own value.
        _forceUpdateUpdatable = overridable
        preferences.setAppSettings(
            getAppSettingsKey("force_update"), forceUpdate.asJson()
        )
        _forceUpdate.value = forceUpdate
    }

    private var _appFeaturesUpdatable = true

    private val _appFeatures = MutableStateFlow(
        preferences.getAppSettings(getAppSettingsKey("app_features"))?.let { appFeatures ->
            try {
                T2Moshi.moshi.adapter(AppFeatures::class.java).fromJson(appFeatures)
            } catch (e: Exception) {
                null
            }
        }
    )

    override fun updateAppFeatures(appFeatures: AppFeatures?, overridable: Boolean): Completable {
        return Completable.create { emitter ->
            if (_appFeaturesUpdatable) {
                scope.launch {
                    persistAppFeatures(overridable, appFeatures)
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    private suspend fun persistAppFeatures(overridable: Boolean, appFeatures: AppFeatures?) {
        // The flag is stored as "true" or "false" under its own key, and is written before the
        // value itself.
        _appFeaturesUpdatable = overridable
        preferences.setAppSettings(
            getAppSettingsKey("app_features_updatable"), _appFeaturesUpdatable.toString()
        )
        preferences.setAppSettings(
            getAppSettingsKey("app_features"), appFeatures.asJson()
        )
        // Emitted only after both preference writes, so collectors never see a value that has not
        // been persisted.
        _appFeatures.update { appFeatures }
    }

    private var _appLinksUpdatable = true

    private val _appLinks = MutableStateFlow(
        preferences.getAppSettings(getAppSettingsKey("app_links"))?.let { appLinks ->
            try {
                T2Moshi.moshi.adapter(AppLinks::class.java).fromJson(appLinks)
            } catch (e: Exception) {
                null
            }
        }
    )

    override fun updateAppLinks(appLinks: AppLinks?, overridable: Boolean): Completable {
        return Completable.create { emitter ->
            if (_appLinksUpdatable) {
                scope.launch {
                    persistAppLinks(overridable, appLinks)
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    private suspend fun persistAppLinks(overridable: Boolean, appLinks: AppLinks?) {
        _appLinksUpdatable = overridable
        preferences.setAppSettings(
            getAppSettingsKey("app_links_updatable"), _appLinksUpdatable.toString()
        )
        preferences.setAppSettings(
            getAppSettingsKey("app_links"), appLinks.asJson()
        )
        _appLinks.value = appLinks
    }

    private val _brandSettings = MutableStateFlow(
        preferences.getAppSettings(getAppSettingsKey("brand_settings"))?.let { brandSettings ->
            try {
                T2Moshi.moshi.adapter(BrandSettings::class.java).fromJson(brandSettings)
            } catch (e: Exception) {
                null
            }
        }
    )

    /**
     * Unlike app features and app links, this flag is not written to preferences. It exists only
     * in memory.
     */
    private var _brandSettingsUpdatable = true

    override fun updateBrandSettings(
        brandSettings: BrandSettings?, overridable: Boolean
    ): Completable {
        return Completable.create { emitter ->
            if (_brandSettingsUpdatable) {
                scope.launch {
                    persistBrandSettings(overridable, brandSettings)
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    private suspend fun persistBrandSettings(
        overridable: Boolean, brandSettings: BrandSettings?
    ) {
        _brandSettingsUpdatable = overridable

        preferences.setAppSettings(
            getAppSettingsKey("brand_settings"), brandSettings.asJson()
        )
        _brandSettings.value = brandSettings
    }

    internal class MaintenanceSaver(private val impl: AppSettingsRepositoryImpl) :
        Function<Maintenance, CompletableSource> {

        override fun apply(maintenance: Maintenance): Completable {
            return Completable.create { emitter -> subscribeMaintenance(impl, maintenance, emitter) }
        }

        companion object {
            private fun subscribeMaintenance(
                impl: AppSettingsRepositoryImpl, maintenance: Maintenance, emitter: CompletableEmitter
            ) {
                // The emitter completes from inside the coroutine, so the outer Completable ends
                // only after the maintenance value is written and published.
                impl.scope.launch {
                    impl.preferences.setAppSettings(
                        impl.getAppSettingsKey("maintenance"), maintenance.asJson()
                    )
                    impl._maintenance.value = maintenance
                    emitter.onComplete()
                }
            }
        }
    }

    internal object MaintenanceLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = Timber.e(error, "Maintenance")
    }

    internal object ForceUpdateLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = Timber.e(error, "Force Update")
    }

    internal class GlobalBannerSaver(private val impl: AppSettingsRepositoryImpl) :
        Function<GlobalBanner, CompletableSource> {

        override fun apply(banner: GlobalBanner): Completable {
            return Completable.create { emitter -> subscribeGlobalBanner(impl, banner, emitter) }
        }

        companion object {
            private fun subscribeGlobalBanner(
                impl: AppSettingsRepositoryImpl, banner: GlobalBanner, emitter: CompletableEmitter
            ) {
                // The banner is written to preferences before the flow is updated. Collectors then
                // see only values that were already stored.
                impl.scope.launch {
                    impl.preferences.setAppSettings(
                        impl.getAppSettingsKey("global_banner"), banner.asJson()
                    )
                    impl._globalBanner.value = banner
                    emitter.onComplete()
                }
            }
        }
    }

    internal object GlobalBannerLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) =
            Timber.e(error, "Global Banner")
    }
}

// Serializes the value with the shared Moshi instance; logs and yields null on failure.
private inline fun <reified T> T.asJson(): String? =
    try {
        T2Moshi.moshi.adapter<T>().toJson(this)
    } catch (e: Exception) {
        Timber.e(e, "Failed to parse object to json")
        null
    }
