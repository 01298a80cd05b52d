/*
 * Answers every roaming-country lookup with the same Sweden success response, whatever msisdn is
 * given, with no remote call and no use of the context.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse
import se.lanvifen.target.data.repository.SharedRoamingRepository

class SharedRoamingRepositorySwedenOnly(val context: Context) :
    SharedRoamingRepository {

    override fun getRoamingCountry(msisdn: String) =
        toSingle({ getSwedenRoamingSuccess(msisdn) }, { error: T2ApiError ->
            val exception = error.toException()
            Timber.e(exception)
            exception
        })

    /**
     * Only the msisdn varies: it is copied into the response, so callers see their own number
     * back.
     */
    private fun getSwedenRoamingSuccess(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> =
        NetworkResponse.Success(
            GetRoamingCountryResponse(
                "Sverige",
                240,
                "se",
                "46",
                null,
                msisdn,
                true
            )
        )
}
