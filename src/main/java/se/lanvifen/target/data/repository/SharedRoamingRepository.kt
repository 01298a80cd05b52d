package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse

interface SharedRoamingRepository {
    /**
     * A success may carry a response whose fields are all null, separate from an error result.
     */
    fun getRoamingCountry(msisdn: String): Single<GetRoamingCountryResponse>
}
