/*
 * Serves roaming-country lookups from local mock data instead of a remote call. getRoamingCountry
 * passes mockRoaming and an error mapper to toSingle, and mockRoaming matches the msisdn against
 * entries read through MockedData, which is built from the context. Private helpers build fixed
 * per-country responses.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import java.io.IOException
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse
import se.lanvifen.target.data.repository.SharedRoamingRepository

class SharedRoamingRepositoryMocked(val context: Context) :
    SharedRoamingRepository
{
    private val mockedData = MockedData(context)

    init {
        // Reads balances during construction, so any work that getter does happens when the
        // repository is built rather than later.
        mockedData.balances
    }

    override fun getRoamingCountry(msisdn: String) =
        toSingle({ mockRoaming(msisdn) }, { error: T2ApiError ->
            val exception = error.toException()
            Timber.e(exception)
            exception
        })

    private fun mockRoaming(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> {
        // find returns the first entry whose msisdn matches, so with duplicates the earlier entry
        // wins; no match yields UnknownError.
        return mockedData.roaming.roamingCountries.find { it.msisdn == msisdn }?.let {
            NetworkResponse.Success(it)
        } ?: NetworkResponse.UnknownError(Exception("Msisdn not found"))

    }

    // Returns a NetworkError wrapping an IOException for any msisdn, without reading mock data.
    private fun testFailure(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> =
        NetworkResponse.NetworkError(IOException("test"))

    // Echoes the caller's msisdn in a fixed response; the last flag is true here and for Sweden,
    // false for South Korea and Bahamas.
    private fun testSpainRoamingSuccess(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> =
        NetworkResponse.Success(
            GetRoamingCountryResponse(
                "Spanien",
                214,
                "es",
                "34",
                null,
                msisdn,
                true
            )
        )

    private fun testSwedenRoamingSuccess(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> =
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

    private fun testSouthKoreaRoamingSuccess(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> =
        NetworkResponse.Success(
            GetRoamingCountryResponse(
                "Sydkorea",
                450,
                "kr",
                "82",
                null,
                msisdn,
                false
            )
        )

    private fun testBahamasRoamingSuccess(msisdn: String): NetworkResponse<GetRoamingCountryResponse, T2ApiError> =
        NetworkResponse.Success(
            GetRoamingCountryResponse(
                "Bahamas",
                364,
                "bs",
                "1242",
                null,
                msisdn,
                false
            )
        )
}
