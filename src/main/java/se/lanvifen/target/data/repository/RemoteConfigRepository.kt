/*
 * Exposes remote config as properties, of which appFeatures, appLinks, brandSettings, links,
 * globalBanner and maintenance are nullable. initialize and refresh are Completable. Flowable
 * streams report config changes as Firebase ConfigUpdate values, as well as the config-set and
 * init-completed flags.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.local.entities.config.Maintenance
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface RemoteConfigRepository {

    /**
     * Nested so that refill settings read as refill.productVersion, and that version is nullable.
     */
    interface Refill {
        val productVersion: String?
    }

    val abTestKeys: List<String>
    val appFeatures: AppFeatures?
    val appLinks: AppLinks?
    val brandSettings: BrandSettings?
    val forceUpdate: ForceUpdate
    val links: Links?
    val linksEnabled: Boolean
    val globalBanner: GlobalBanner?
    val isConfigSet: Boolean
    val isInitCompleted: Boolean
    val maintenance: Maintenance?
    fun initialize(): Completable
    val refill: RemoteConfigRepository.Refill
    fun observeConfigChanged(): Flowable<com.google.firebase.remoteconfig.ConfigUpdate>
    fun observeConfigSet(): Flowable<Boolean>
    fun observeInitCompleted(): Flowable<Boolean>
    fun refresh(): Completable
}
