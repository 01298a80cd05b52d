package se.lanvifen.target.data.repository

import si.d0_2

interface SharedRoamingRepository {
    /**
     * A success may carry a null RoamingCountry, separate from an error result.
     */
    fun getRoamingCountry(msisdn: String): d0_2<ApiResult<RoamingCountry?>>
}
