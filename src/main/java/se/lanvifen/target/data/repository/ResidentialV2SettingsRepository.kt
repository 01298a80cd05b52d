package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.remote.models.residential.v2.settings.PromoResponse

interface ResidentialV2SettingsRepository {
    /**
     * Every value is an ApiResult with a nullable payload, so a success can still carry null.
     */
    fun getAppFeatures(): d0_2<AppFeatures>
    fun getAppLinks(): d0_2<AppLinks>
    fun getBrandSettings(): d0_2<BrandSettings>
    fun getCampaigns(): d0_2<PromoResponse>
    fun getForceUpdate(): d0_2<ForceUpdate>
    fun getGlobalBanner(): d0_2<GlobalBanner>
    fun getMaintenance(): d0_2<Maintenance>
}
