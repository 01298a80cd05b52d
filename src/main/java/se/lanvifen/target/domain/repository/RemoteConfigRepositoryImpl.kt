/*
 * Loads app configuration from Firebase Remote Config, parses each JSON-valued key into typed
 * objects, and caches them in fields that the public getters read. initialize() first parses the
 * bundled defaults without marking the config as set. It then applies fetch settings, fetches with
 * a 15-second limit, and parses again. After that it marks both flags true, whether or not the
 * fetch succeeded. refresh() is allowed only after initialization and reparses only on success;
 * flag changes are exposed as RxJava Flowables and the work runs on an IO-dispatcher scope.
 */
package se.lanvifen.target.domain.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.configUpdates
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.local.entities.config.isEnabled
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.repository.RemoteConfigRepository
import se.lanvifen.target.data.util.extensions.removeJsonTrailingComma
import se.lanvifen.target.domain.exceptions.RemoteConfigException
import timber.log.Timber

internal class RemoteConfigRepositoryImpl(
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigRepository {

    /**
     * 60 minutes is 3600 seconds; this is the minimum fetch interval whenever maintenance is not
     * enabled.
     */
    private val cacheTimeSec = TimeUnit.MINUTES.toSeconds(60)

    /**
     * Used both as the SDK fetch timeout and as the coroutine timeout in refresh(); initialization
     * uses the shorter value below.
     */
    private val defaultFetchTimeoutSec: Long = 30
    private val initFetchTimeoutSec: Long = 15

    private val scope = CoroutineScope(Dispatchers.IO)

    private var _globalBanner: GlobalBanner? = null
    private var _appFeatures: AppFeatures? = null
    private var _appLinks: AppLinks? = null
    private var _brandSettings: BrandSettings? = null
    private var _forceUpdate: ForceUpdate = ForceUpdate()
    private var _links: Links? = null
    private var _linksEnabled: Boolean = false
    private var _maintenance: Maintenance? = null
    /**
     * A null maintenance object counts as disabled, because the comparison with true fails for
     * null.
     */
    private val maintenanceEnabled get() = maintenance?.isEnabled() == true

    private val _isConfigSetUpdates = MutableStateFlow(false)
    /**
     * Every assignment is mirrored into the StateFlow, which holds only the latest value and does
     * not re-emit an equal one, so observers see each distinct change once.
     */
    private var _isConfigSet: Boolean = false
        set(value) {
            field = value
            _isConfigSetUpdates.value = value
        }

    /**
     * A replay of 1 lets a subscriber that arrives after initialization still receive the last
     * emitted value.
     */
    private val _isInitCompletedUpdates: MutableSharedFlow<Boolean> = MutableSharedFlow(1)
    private var _isInitCompleted: Boolean = false
        set(value) {
            field = value
            // Emission is launched asynchronously, so the field can already read true before
            // observers receive the update.
            scope.launch { _isInitCompletedUpdates.emit(value) }
        }

    private var _refill: RefillImpl = RefillImpl()

    override val globalBanner: GlobalBanner?
        get() = _globalBanner

    override val maintenance: Maintenance?
        get() = _maintenance

    override val appFeatures: AppFeatures?
        get() = _appFeatures

    override val appLinks: AppLinks?
        get() = _appLinks

    override val brandSettings: BrandSettings?
        get() = _brandSettings

    override val forceUpdate: ForceUpdate
        get() = _forceUpdate

    override val links: Links?
        get() = _links

    override val linksEnabled: Boolean
        get() = _linksEnabled

    override val refill: RemoteConfigRepository.Refill
        get() = _refill

    override val abTestKeys: List<String> get() = AB_TEST_KEYS

    override fun initialize(): Completable = Completable.create { emitter ->
        scope.launch {
            runCatching {
                // Passing false keeps isConfigSet false while only defaults are parsed; if this
                // step fails, the failure is logged and initialization continues.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()
                setConfigs(false)
            }.onFailure {
                Timber.e(it, "Failed to load default remote config")
            }

            runCatching {
                // Fetch settings depend on the maintenance state parsed from the defaults just
                // above, so this step must follow it.
                FirebaseRemoteConfigSettings.Builder()
                    .also { builder -> applyFetchSettings(builder) }
                    .build()
                    .also { config -> remoteConfig.setConfigSettingsAsync(config).await() }

                // After 15000 ms, withTimeout throws, and runCatching records that as a failure.
                withTimeout(TimeUnit.SECONDS.toMillis(initFetchTimeoutSec)) { remoteConfig.fetchAndActivate().await() }
            }.also {
                // This runs for both success and failure, so whatever values are active at that
                // point are parsed and both flags become true before the emitter is signalled.
                setConfigs()
                _isInitCompleted = true
            }.onSuccess {
                emitter.onComplete()
            }.onFailure {
                // tryOnError does nothing further when the subscriber has already disposed,
                // instead of reporting an undeliverable error.
                emitter.tryOnError(RemoteConfigException("Failed to initialize Remote Config"))
            }
        }
    }

    override val isConfigSet: Boolean
        get() = _isConfigSet

    override val isInitCompleted: Boolean
        get() = _isInitCompleted

    override fun observeConfigChanged() = remoteConfig.configUpdates.asFlowable()

    override fun observeConfigSet() = _isConfigSetUpdates.asFlowable()

    override fun observeInitCompleted() = _isInitCompletedUpdates.asFlowable()

    override fun refresh(): Completable = Completable.create { emitter ->
        if (!isInitCompleted) {
            emitter.onError(RemoteConfigException("Remote Config is not initialized"))
            return@create
        }
        val job = scope.launch {
            runCatching {
                withTimeout(TimeUnit.SECONDS.toMillis(defaultFetchTimeoutSec)) { remoteConfig.fetchAndActivate().await() }
            }.onSuccess {
                // Parsing only on success means a failed refresh leaves the previously parsed
                // values in place.
                setConfigs()
                emitter.onComplete()
            }.onFailure {
                emitter.tryOnError(RemoteConfigException("Failed to refresh Remote Config", it))
            }
        }
        // Disposing the subscription cancels the coroutine, which also aborts the pending await.
        emitter.setCancellable { job.cancel() }
    }

    /**
     * Reified so Moshi can be given the runtime class. An empty string yields null, and malformed
     * JSON is logged with its key and raw text before returning null.
     */
    private inline fun <reified T> FirebaseRemoteConfig.parseJson(key: String): T? {
        val json = this.getString(key)
            .removeJsonTrailingComma()
        if (json.isEmpty()) {
            return null
        }
        return runCatching {
            T2Moshi.moshi.adapter(T::class.java).fromJson(json)
        }.onFailure {
            Timber.w(it, "Invalid json [%s]: %s", key, json)
        }.getOrNull()
    }

    /**
     * Reassigns every field on each call, so a missing or invalid key replaces an earlier value
     * with null. The exceptions are forceUpdate, which falls back to a new ForceUpdate(), and the
     * product version, where "  " trims to "" and becomes null.
     */
    private fun setConfigs(updateConfigFlag: Boolean = true) {
        _maintenance = remoteConfig.parseJson(KEY_MAINTENANCE)
        _globalBanner = remoteConfig.parseJson(KEY_GLOBAL_BANNER)
        _appFeatures = remoteConfig.parseJson(KEY_APP_FEATURES)
        _appLinks = remoteConfig.parseJson(KEY_APP_LINKS)
        _brandSettings = remoteConfig.parseJson(KEY_BRAND_SETTINGS)
        _forceUpdate = remoteConfig.parseJson(KEY_FORCE_UPDATE) ?: ForceUpdate()
        _links = remoteConfig.parseJson(KEY_LINKS)
        _linksEnabled = remoteConfig.getBoolean(KEY_LINKS_ENABLED)
        _refill = _refill.copy(
            productVersion = remoteConfig.getString(KEY_REFILL_PRODUCT_VERSION).trim().ifEmpty { null }
        )
        if (updateConfigFlag) {
            _isConfigSet = true
        }
    }

    // Uses a shorter minimum fetch interval while maintenance is enabled.
    private fun applyFetchSettings(builder: FirebaseRemoteConfigSettings.Builder) {
        // 15 minutes is 900 seconds, so cached values expire four times sooner during maintenance.
        val cacheTime = if (maintenanceEnabled) {
            TimeUnit.MINUTES.toSeconds(15)
        } else {
            cacheTimeSec
        }
        builder.setMinimumFetchIntervalInSeconds(cacheTime)
        builder.setFetchTimeoutInSeconds(defaultFetchTimeoutSec)
    }

    /**
     * A data class so that setConfigs can replace productVersion through copy.
     */
    data class RefillImpl(
        override val productVersion: String? = null
    ) : RemoteConfigRepository.Refill

    companion object {
        /**
         * The referenced constants are compile-time consts, so declaring them below this list
         * still gives their values here.
         */
        private val AB_TEST_KEYS = listOf(
            KEY_REFILL_PRODUCT_VERSION,
            KEY_SHOW_COOKIE_CONSENT_BANNER
        )

        private const val KEY_MAINTENANCE = "maintenance"
        private const val KEY_GLOBAL_BANNER = "global_banner"
        private const val KEY_APP_FEATURES = "app_features"
        private const val KEY_APP_LINKS = "app_links"
        private const val KEY_BRAND_SETTINGS = "brand_settings"
        private const val KEY_FORCE_UPDATE = "force_update"
        private const val KEY_LINKS = "links"
        private const val KEY_LINKS_ENABLED = "links_enabled"
        private const val KEY_REFILL_PRODUCT_VERSION = "refill_options_product_version"
        private const val KEY_SHOW_COOKIE_CONSENT_BANNER = "show_cookie_consent_banner"
    }
}
