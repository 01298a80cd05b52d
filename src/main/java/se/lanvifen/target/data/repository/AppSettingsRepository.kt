package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow as c1_2
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as i_2

interface AppSettingsRepository {

    /**
     * ERROR is a separate value from INITIAL, so a failed state is never reported as the starting
     * one.
     */
    enum class State {INITIAL, LOADED, ERROR}

    val state : c1_2<AppSettingsRepository.State>
    /**
     * These holders are typed nullable, while the matching observe methods below are declared
     * non-null.
     */
    val appFeatures: c1_2<AppFeatures>
    val appLinks: c1_2<AppLinks>
    val brandSettings: c1_2<BrandSettings>
    val forceUpdate: c1_2<ForceUpdate>
    val globalBanner: c1_2<GlobalBanner>
    val maintenance: c1_2<Maintenance>

    fun observeAppFeatures(): i_2<AppFeatures>
    fun observeAppLinks(): i_2<AppLinks>
    fun observeBrandSettings(): i_2<BrandSettings>
    fun observeForceUpdate(): i_2<ForceUpdate>
    fun observeGlobalBanner(): i_2<GlobalBanner>
    fun observeMaintenance(): i_2<Maintenance>

    /**
     * refreshAll sits beside per-setting refreshes, so a single section can be reloaded alone.
     */
    fun refreshAll(): b_2
    fun refreshAppFeatures(): b_2
    fun refreshAppLinks(): b_2
    fun refreshBrandSettings(): b_2
    fun refreshForceUpdate(): b_2
    fun refreshGlobalBanner(): b_2
    fun refreshMaintenance(): b_2

    fun refreshUserInfo(): b_2
    /**
     * Every update method takes the overridable flag.
     */
    fun updateAppFeatures(appFeatures: AppFeatures, overridable: Boolean): b_2
    fun updateAppLinks(appLinks: AppLinks, overridable: Boolean): b_2
    fun updateBrandSettings(brandSettings: BrandSettings, overridable: Boolean): b_2
    fun updateForceUpdate(forceUpdate: ForceUpdate, overridable: Boolean): b_2
    fun updateGlobalBanner(globalBanner: GlobalBanner, overridable: Boolean): b_2
    fun updateMaintenance(maintenance: Maintenance, overridable: Boolean): b_2
}
