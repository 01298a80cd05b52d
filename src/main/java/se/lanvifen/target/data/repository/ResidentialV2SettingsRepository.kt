package se.lanvifen.target.data.repository

import si.d0_2

interface ResidentialV2SettingsRepository {
    /**
     * Every value is an ApiResult with a nullable payload, so a success can still carry null.
     */
    val appFeatures: d0_2<ApiResult<ResidentialAppFeatures?>>
    val appLinks: d0_2<ApiResult<ResidentialAppLinks?>>
    val brandSettings: d0_2<ApiResult<ResidentialBrandSettings?>>
    val campaigns: d0_2<ApiResult<List<ResidentialCampaign>?>>
    val forceUpdate: d0_2<ApiResult<ResidentialForceUpdate?>>
    val globalBanner: d0_2<ApiResult<ResidentialGlobalBanner?>>
    val maintenance: d0_2<ApiResult<ResidentialMaintenance?>>
}
