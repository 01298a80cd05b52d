package se.lanvifen.target.data.remote.models.customer.balances

import se.lanvifen.target.data.remote.common.data.CurrentLocation

/**
 * Represents a balance response.
 */
data class Balance(
    val engagementId: String = "",
    val msisdn: String = "",
    val currentSurf: TotalBalance? = null,
    val totalEuSurf: TotalBalance? = null,
    val renewableEuSurf: TotalBalance? = null,
    val homeSurf: TotalBalance? = null,
    val swedenBuckets: TotalBalance? = null,
    val internationalSurf: List<CoreBucket> = emptyList(),
    val traffic: List<CoreBucket> = emptyList(),
    val currentBoost: CoreBucket? = null,
    val allBalances: List<CoreBucket> = emptyList(),
    val otherBalances: List<CoreBucket> = emptyList(),
    val baseSurf: CoreBucket? = null,
    val location: CurrentLocation? = null,
    val hasSurfForLocation: Boolean = false,
    val roaming: Boolean = false,
    val monetaryBalance: Double? = null
)
