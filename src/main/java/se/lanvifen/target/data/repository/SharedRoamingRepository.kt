package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse

interface SharedRoamingRepository {
    /**
     * A success may carry a null RoamingCountry, separate from an error result.
     */
    fun getRoamingCountry(msisdn: String): d0_2<GetRoamingCountryResponse>
}
