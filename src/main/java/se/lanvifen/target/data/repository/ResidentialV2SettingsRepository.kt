/*
 * Declares seven settings reads, each a Single that emits a value or fails. Six of them return the
 * same config entity types that RemoteConfigRepository exposes as properties, here non-nullable.
 * getCampaigns returns a PromoResponse instead.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.remote.models.residential.v2.settings.PromoResponse

interface ResidentialV2SettingsRepository {
    fun getAppFeatures(): Single<AppFeatures>
    fun getAppLinks(): Single<AppLinks>
    fun getBrandSettings(): Single<BrandSettings>
    fun getCampaigns(): Single<PromoResponse>
    fun getForceUpdate(): Single<ForceUpdate>
    fun getGlobalBanner(): Single<GlobalBanner>
    fun getMaintenance(): Single<Maintenance>
}
