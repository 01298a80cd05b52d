/*
 * Holds six groups of app configuration as state flows: brand settings, force update, global
 * banner, maintenance, app features and app links. Each group is also exposed as an RxJava
 * Flowable. At construction it reads each group's JSON from preferences. A background job then
 * fills each flow from that stored value, or from a brand-specific raw resource when nothing
 * usable is stored. Update methods wait for that job, publish the value, record whether remote
 * refreshes may replace it, and persist it, while the refresh methods fetch remote values and move
 * the shared state to LOADED.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import com.squareup.moshi.adapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.R
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.repository.AppSettingsRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository
import se.lanvifen.target.data.util.extensions.isUnknownHostException
import timber.log.Timber

/**
 * The opt-in is required by Moshi's reified adapter<T>() extension, which is marked as
 * experimental stdlib API and is used for every serialization below.
 */
@OptIn(ExperimentalStdlibApi::class)
class AppSettingsRepositoryImpl(
    private val repository: ResidentialV2SettingsRepository,
    private val preferences: TargetPreferences,
    brandRepository: BrandRepository,
    context: Context
) : AppSettingsRepository {

    /**
     * Startup loading, every update write and the state changes run on this IO scope, so
     * preference and raw resource access stay off the subscriber's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Loads stored or bundled values at startup; updates wait for it before writing.
    private var startupJob: Job? = null

    /**
     * Starts at INITIAL, and this class only ever moves it to LOADED, through updateState; nothing
     * here sets it back.
     */
    internal val _state = MutableStateFlow(AppSettingsRepository.State.INITIAL)
    override val state: StateFlow<AppSettingsRepository.State> get() = _state.asStateFlow()

    /**
     * True means a remote refresh may replace the value. An update with overridable=false clears
     * it, and refreshBrandSettings then completes without any network call. Unlike the app
     * features and links flags, this flag lives only in memory and is true again on every new
     * instance.
     */
    private var _brandSettingsUpdatable = true

    /**
     * Observers see this default-constructed value until the startup job or an update replaces it.
     */
    private val _brandSettings = MutableStateFlow(BrandSettings())
    /**
     * asFlowable from the coroutines rx3 bridge gives each subscriber the current value first,
     * then each later distinct value, because StateFlow drops equal ones.
     */
    override fun observeBrandSettings(): Flowable<BrandSettings> = brandSettings.asFlowable()
    override val brandSettings: StateFlow<BrandSettings> get() = _brandSettings.asStateFlow()

    private var _forceUpdateUpdatable = true

    private val _forceUpdate = MutableStateFlow(ForceUpdate())
    override fun observeForceUpdate(): Flowable<ForceUpdate> = forceUpdate.asFlowable()
    override val forceUpdate: StateFlow<ForceUpdate> get() = _forceUpdate.asStateFlow()

    private var _globalBannerUpdatable = true

    private val _globalBanner = MutableStateFlow(GlobalBanner())
    override fun observeGlobalBanner(): Flowable<GlobalBanner> = globalBanner.asFlowable()
    override val globalBanner: StateFlow<GlobalBanner> get() = _globalBanner.asStateFlow()

    private var _maintenanceUpdatable = true

    private val _maintenance = MutableStateFlow(Maintenance())
    override fun observeMaintenance(): Flowable<Maintenance> = maintenance.asFlowable()
    override val maintenance: StateFlow<Maintenance> get() = _maintenance.asStateFlow()

    private var _appFeaturesUpdatable = true

    private val _appFeatures = MutableStateFlow(AppFeatures())
    override fun observeAppFeatures(): Flowable<AppFeatures> = appFeatures.asFlowable()
    override val appFeatures: StateFlow<AppFeatures> get() = _appFeatures.asStateFlow()

    private var _appLinksUpdatable = true

    private val _appLinks = MutableStateFlow(AppLinks())
    override fun observeAppLinks(): Flowable<AppLinks> = appLinks.asFlowable()
    override val appLinks: StateFlow<AppLinks> get() = _appLinks

    /**
     * Builds the preference key, for example "brand_settings" becomes
     * "app_settings_brand_settings". Because of the lowercasing, differently cased names map to
     * one key.
     */
    private fun getAppSettingsKey(name: String) = "app_settings_${name.lowercase()}"

    /**
     * The value reaches observers before it is written to preferences, and the Completable
     * completes only after both steps, on the IO scope.
     */
    override fun updateBrandSettings(brandSettings: BrandSettings, overridable: Boolean): Completable =
        Completable.create { emitter ->
            scope.launch {
                // Without this join, a startup job still running could finish after this call and
                // replace the given value with stored or bundled data.
                startupJob?.join()
                _brandSettings.value = brandSettings
                _brandSettingsUpdatable = overridable
                // Saved as JSON under the group key, so init restores this value in preference to
                // the bundled default on the next start.
                preferences.setAppSettings(
                    getAppSettingsKey("brand_settings"),
                    T2Moshi.moshi.adapter<BrandSettings>().toJson(brandSettings)
                )
                emitter.onComplete()
            }
        }

    /**
     * Follows the same join, publish, flag, persist sequence as updateBrandSettings, for the
     * maintenance group.
     */
    override fun updateMaintenance(maintenance: Maintenance, overridable: Boolean): Completable =
        Completable.create { emitter ->
            scope.launch {
                startupJob?.join()
                _maintenance.value = maintenance
                _maintenanceUpdatable = overridable
                preferences.setAppSettings(
                    getAppSettingsKey("maintenance"),
                    T2Moshi.moshi.adapter<Maintenance>().toJson(maintenance)
                )
                emitter.onComplete()
            }
        }

    /**
     * Follows the same join, publish, flag, persist sequence, for the force update group.
     */
    override fun updateForceUpdate(forceUpdate: ForceUpdate, overridable: Boolean): Completable =
        Completable.create { emitter ->
            scope.launch {
                startupJob?.join()
                _forceUpdate.value = forceUpdate
                _forceUpdateUpdatable = overridable
                preferences.setAppSettings(
                    getAppSettingsKey("force_update"),
                    T2Moshi.moshi.adapter<ForceUpdate>().toJson(forceUpdate)
                )
                emitter.onComplete()
            }
        }

    /**
     * Follows the same join, publish, flag, persist sequence, for the global banner group.
     */
    override fun updateGlobalBanner(globalBanner: GlobalBanner, overridable: Boolean): Completable =
        Completable.create { emitter ->
            scope.launch {
                startupJob?.join()
                _globalBanner.value = globalBanner
                _globalBannerUpdatable = overridable
                preferences.setAppSettings(
                    getAppSettingsKey("global_banner"),
                    T2Moshi.moshi.adapter<GlobalBanner>().toJson(globalBanner)
                )
                emitter.onComplete()
            }
        }

    /**
     * Follows the same join, publish, flag, persist sequence, and also stores the flag itself.
     */
    override fun updateAppFeatures(appFeatures: AppFeatures, overridable: Boolean): Completable =
        Completable.create { emitter ->
            scope.launch {
                startupJob?.join()
                _appFeatures.value = appFeatures
                _appFeaturesUpdatable = overridable
                preferences.setAppSettings(
                    getAppSettingsKey("app_features"),
                    T2Moshi.moshi.adapter<AppFeatures>().toJson(appFeatures)
                )
                // The flag is stored as "true" or "false". init parses it with toBoolean, so a
                // value pinned with overridable=false stays pinned across restarts.
                preferences.setAppSettings(getAppSettingsKey("app_features_updatable"), overridable.toString())
                emitter.onComplete()
            }
        }

    /**
     * Follows the same sequence as updateAppFeatures, including storing the overridable flag for
     * restarts.
     */
    override fun updateAppLinks(appLinks: AppLinks, overridable: Boolean): Completable =
        Completable.create { emitter ->
            scope.launch {
                startupJob?.join()
                _appLinks.value = appLinks
                _appLinksUpdatable = overridable
                preferences.setAppSettings(
                    getAppSettingsKey("app_links"),
                    T2Moshi.moshi.adapter<AppLinks>().toJson(appLinks)
                )
                // init reads this key back, and a missing key means the links stay refreshable.
                preferences.setAppSettings(getAppSettingsKey("app_links_updatable"), overridable.toString())
                emitter.onComplete()
            }
        }

    /**
     * mergeArray subscribes to all six refreshes at once, and each refresh logs its own failure.
     * The merged Completable fails on the first error and disposes the rest. updateState then
     * decides whether to mark LOADED, and onErrorComplete means callers always see completion. For
     * example, if the maintenance fetch fails offline, the error is logged, the state becomes
     * LOADED and the caller still completes normally.
     */
    override fun refreshAll(): Completable {
        return Completable.mergeArray(
            refreshBrandSettings().doOnError { Timber.e(it) },
            refreshMaintenance().doOnError { Timber.e(it) },
            refreshForceUpdate().doOnError { Timber.e(it) },
            refreshGlobalBanner().doOnError { Timber.e(it) },
            refreshAppFeatures().doOnError { Timber.e(it) },
            refreshAppLinks().doOnError { Timber.e(it) },
        ).updateState(onComplete = {
            Timber.d("All settings refreshed")
        }).onErrorComplete()
    }

    /**
     * Refreshes only maintenance, force update and the global banner. Brand settings, features and
     * links keep their current values.
     */
    override fun refreshUserInfo(): Completable {
        return Completable.mergeArray(
            refreshMaintenance().doOnError { Timber.e(it) },
            refreshForceUpdate().doOnError { Timber.e(it) },
            refreshGlobalBanner().doOnError { Timber.e(it) },
        ).updateState(onComplete = {
            Timber.d("User Info refreshed")
        }).onErrorComplete()
    }

    /**
     * The flag is read when this method is called, not when the result is subscribed. A
     * Completable built before a later pin will still fetch and overwrite. Fetched values are
     * stored with overridable=true, so future refreshes keep applying.
     */
    override fun refreshBrandSettings(): Completable {
        if (_brandSettingsUpdatable) {
            return repository.getBrandSettings()
                .flatMapCompletable { updateBrandSettings(it, true) }
        }
        return Completable.complete()
    }

    /**
     * Same pattern as refreshBrandSettings: if maintenance is pinned, it completes at once with no
     * request.
     */
    override fun refreshMaintenance(): Completable {
        if (_maintenanceUpdatable) {
            return repository.getMaintenance()
                .flatMapCompletable { updateMaintenance(it, true) }
        }
        return Completable.complete()
    }

    /**
     * Same pattern: a fetched force update is published and persisted through updateForceUpdate
     * with overridable=true.
     */
    override fun refreshForceUpdate(): Completable {
        if (_forceUpdateUpdatable) {
            return repository.getForceUpdate()
                .flatMapCompletable { updateForceUpdate(it, true) }
        }
        return Completable.complete()
    }

    /**
     * Same pattern, for the global banner group.
     */
    override fun refreshGlobalBanner(): Completable {
        if (_globalBannerUpdatable) {
            return repository.getGlobalBanner()
                .flatMapCompletable { updateGlobalBanner(it, true) }
        }
        return Completable.complete()
    }

    /**
     * Same pattern. Because the fetch passes overridable=true, it also writes "true" to the stored
     * app features flag.
     */
    override fun refreshAppFeatures(): Completable {
        if (_appFeaturesUpdatable) {
            return repository.getAppFeatures()
                .flatMapCompletable { updateAppFeatures(it, true) }
        }
        return Completable.complete()
    }

    /**
     * Same pattern, and it likewise stores "true" as the app links flag after a fetch.
     */
    override fun refreshAppLinks(): Completable {
        if (_appLinksUpdatable) {
            return repository.getAppLinks()
                .flatMapCompletable { updateAppLinks(it, true) }
        }
        return Completable.complete()
    }

    // Marks the settings as loaded once a refresh completes, or when the host can't be reached.
    private fun Completable.updateState(
        onError: () -> Unit = {},
        onComplete: () -> Unit = {}
    ): Completable {
        // On error, LOADED is set only for an unknown-host failure, so an offline app still
        // proceeds with stored or bundled values. Any other error leaves the state as it was.
        return doOnError {
            if (it.isUnknownHostException()) {
                scope.launch { _state.value = AppSettingsRepository.State.LOADED }
            }
            onError()
        }.doOnComplete {
            // Any successful completion marks LOADED. The check skips launching a coroutine when
            // the state is already set.
            if (_state.value != AppSettingsRepository.State.LOADED) {
                scope.launch { _state.value = AppSettingsRepository.State.LOADED }
            }
            onComplete()
        }
    }

    init {
        // Reads run synchronously in the constructor. A parse exception is logged with the raw
        // text and yields null, so the bundled default is used instead. A fromJson result of null,
        // for the JSON literal null, falls back the same way.
        val storedBrandSettings = preferences.getAppSettings(getAppSettingsKey("brand_settings"))
            ?.let {
                try {
                    T2Moshi.moshi.adapter<BrandSettings>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse:\n$it")
                    null
                }
            }
        val storedForceUpdate = preferences.getAppSettings(getAppSettingsKey("force_update"))
            ?.let {
                try {
                    T2Moshi.moshi.adapter<ForceUpdate>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse:\n$it")
                    null
                }
            }
        val storedGlobalBanner = preferences.getAppSettings(getAppSettingsKey("global_banner"))
            ?.let {
                try {
                    T2Moshi.moshi.adapter<GlobalBanner>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse:\n$it")
                    null
                }
            }
        val storedMaintenance = preferences.getAppSettings(getAppSettingsKey("maintenance"))
            ?.let {
                try {
                    T2Moshi.moshi.adapter<Maintenance>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse:\n$it")
                    null
                }
            }
        val storedAppFeatures = preferences.getAppSettings(getAppSettingsKey("app_features"))
            ?.let {
                try {
                    T2Moshi.moshi.adapter<AppFeatures>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse:\n$it")
                    null
                }
            }
        val storedAppLinks = preferences.getAppSettings(getAppSettingsKey("app_links"))
            ?.let {
                try {
                    T2Moshi.moshi.adapter<AppLinks>().fromJson(it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse:\n$it")
                    null
                }
            }
        // A missing key gives true. toBoolean is true only for "true", ignoring case, so "TRUE"
        // restores true and "yes" restores false.
        val appFeaturesUpdatable =
            preferences.getAppSettings(getAppSettingsKey("app_features_updatable"))?.toBoolean()
                ?: true
        val appLinksUpdatable =
            preferences.getAppSettings(getAppSettingsKey("app_links_updatable"))?.toBoolean()
                ?: true
        // Stored settings win; otherwise the brand's bundled defaults are used.
        when (brandRepository.brand.value) {
            // The brand is read once here, and later brand changes do not reload anything. Each
            // stored value wins; otherwise the brand's raw JSON resource is parsed, and `!!`
            // throws if that parse returns null. All six values are assigned in a fixed order
            // inside one job, which is the job updates join.
            BrandRepository.Brand.LANDETOR -> startupJob = scope.launch {
                _brandSettings.value = storedBrandSettings
                    ?: context.resources.openRawResource(R.raw.landetor_brand_settings).bufferedReader()
                        .use { T2Moshi.moshi.adapter<BrandSettings>().fromJson(it.readText()) }!!
                _forceUpdate.value = storedForceUpdate
                    ?: context.resources.openRawResource(R.raw.landetor_force_update).bufferedReader()
                        .use { T2Moshi.moshi.adapter<ForceUpdate>().fromJson(it.readText()) }!!
                _globalBanner.value = storedGlobalBanner
                    ?: context.resources.openRawResource(R.raw.landetor_global_banner).bufferedReader()
                        .use { T2Moshi.moshi.adapter<GlobalBanner>().fromJson(it.readText()) }!!
                _maintenance.value = storedMaintenance
                    ?: context.resources.openRawResource(R.raw.landetor_maintenance).bufferedReader()
                        .use { T2Moshi.moshi.adapter<Maintenance>().fromJson(it.readText()) }!!
                _appFeatures.value = storedAppFeatures
                    ?: context.resources.openRawResource(R.raw.landetor_app_features).bufferedReader()
                        .use { T2Moshi.moshi.adapter<AppFeatures>().fromJson(it.readText()) }!!
                _appLinks.value = storedAppLinks
                    ?: context.resources.openRawResource(R.raw.landetor_app_links).bufferedReader()
                        .use { T2Moshi.moshi.adapter<AppLinks>().fromJson(it.readText()) }!!
            }
            // This branch has the same fallback logic as the branch above but reads this brand's
            // own raw resources.
            BrandRepository.Brand.TELE2 -> startupJob = scope.launch {
                _brandSettings.value = storedBrandSettings
                    ?: context.resources.openRawResource(R.raw.tele2_brand_settings).bufferedReader()
                        .use { T2Moshi.moshi.adapter<BrandSettings>().fromJson(it.readText()) }!!
                _forceUpdate.value = storedForceUpdate
                    ?: context.resources.openRawResource(R.raw.tele2_force_update).bufferedReader()
                        .use { T2Moshi.moshi.adapter<ForceUpdate>().fromJson(it.readText()) }!!
                _globalBanner.value = storedGlobalBanner
                    ?: context.resources.openRawResource(R.raw.tele2_global_banner).bufferedReader()
                        .use { T2Moshi.moshi.adapter<GlobalBanner>().fromJson(it.readText()) }!!
                _maintenance.value = storedMaintenance
                    ?: context.resources.openRawResource(R.raw.tele2_maintenance).bufferedReader()
                        .use { T2Moshi.moshi.adapter<Maintenance>().fromJson(it.readText()) }!!
                _appFeatures.value = storedAppFeatures
                    ?: context.resources.openRawResource(R.raw.tele2_app_features).bufferedReader()
                        .use { T2Moshi.moshi.adapter<AppFeatures>().fromJson(it.readText()) }!!
                _appLinks.value = storedAppLinks
                    ?: context.resources.openRawResource(R.raw.tele2_app_links).bufferedReader()
                        .use { T2Moshi.moshi.adapter<AppLinks>().fromJson(it.readText()) }!!
            }
        }
        // These flags are assigned synchronously after the job is launched, so refresh calls made
        // after construction already see the restored flags. The other four flags keep their
        // initial true.
        _appFeaturesUpdatable = appFeaturesUpdatable
        _appLinksUpdatable = appLinksUpdatable
    }
}
