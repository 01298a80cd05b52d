/*
 * Contract for app configuration split into six sections: features, links, brand settings, force
 * update, global banner and maintenance. Each section is exposed twice, as a StateFlow and as an
 * RxJava 3 Flowable, and has its own refresh and update Completable. refreshAll sits beside the
 * six single-section refreshes, and state reports INITIAL, LOADED or ERROR.
 */
package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface AppSettingsRepository {

    /**
     * Three-value status published through state; this contract does not say when it moves, so
     * that is left to implementations.
     */
    enum class State {INITIAL, LOADED, ERROR}

    /**
     * A StateFlow always holds a value, so each of these seven holders has a current value even
     * before any refresh completes.
     */
    val state : StateFlow<AppSettingsRepository.State>
    val appFeatures: StateFlow<AppFeatures>
    val appLinks: StateFlow<AppLinks>
    val brandSettings: StateFlow<BrandSettings>
    val forceUpdate: StateFlow<ForceUpdate>
    val globalBanner: StateFlow<GlobalBanner>
    val maintenance: StateFlow<Maintenance>

    /**
     * RxJava 3 counterparts of the StateFlow holders above, one per section, paired by type.
     */
    fun observeAppFeatures(): Flowable<AppFeatures>
    fun observeAppLinks(): Flowable<AppLinks>
    fun observeBrandSettings(): Flowable<BrandSettings>
    fun observeForceUpdate(): Flowable<ForceUpdate>
    fun observeGlobalBanner(): Flowable<GlobalBanner>
    fun observeMaintenance(): Flowable<Maintenance>

    /**
     * Refreshes return Completable, so callers learn only of completion or an error and must read
     * the values from the StateFlow or Flowable holders.
     */
    fun refreshAll(): Completable
    fun refreshAppFeatures(): Completable
    fun refreshAppLinks(): Completable
    fun refreshBrandSettings(): Completable
    fun refreshForceUpdate(): Completable
    fun refreshGlobalBanner(): Completable
    fun refreshMaintenance(): Completable

    /**
     * refreshUserInfo is the only refresh with no matching holder or update method in this
     * contract.
     */
    fun refreshUserInfo(): Completable
    /**
     * Every update method takes the overridable flag.
     */
    fun updateAppFeatures(appFeatures: AppFeatures, overridable: Boolean): Completable
    fun updateAppLinks(appLinks: AppLinks, overridable: Boolean): Completable
    fun updateBrandSettings(brandSettings: BrandSettings, overridable: Boolean): Completable
    fun updateForceUpdate(forceUpdate: ForceUpdate, overridable: Boolean): Completable
    fun updateGlobalBanner(globalBanner: GlobalBanner, overridable: Boolean): Completable
    fun updateMaintenance(maintenance: Maintenance, overridable: Boolean): Completable
}
