/*
 * Fetches a subscriber's roaming country from SharedRoamingApi and never lets the returned Single
 * fail: API errors become exceptions, are logged as warnings, and are replaced by a fixed
 * response.
 */
package se.lanvifen.target.domain.repository

import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse
import se.lanvifen.target.data.remote.models.roaming.SharedRoamingApi
import se.lanvifen.target.data.repository.SharedRoamingRepository

internal class SharedRoamingRepositoryImpl(
    private val sharedRoamingApi: SharedRoamingApi
) : SharedRoamingRepository {

    override fun getRoamingCountry(msisdn: String): Single<GetRoamingCountryResponse> {
        return suspend { sharedRoamingApi.getRoamingCountry(msisdn) }
            .toSingle({ error ->
                // Map errors to exceptions
                error.toException()
            })
            .onErrorReturn { error ->
                // Log and fall back to a default home-country response
                Timber.w(error, "Unable to getRoamingCountry($msisdn)")
                // Apart from echoing the requested msisdn, every field is a constant, so any
                // failure yields the same reply.
                GetRoamingCountryResponse(
                    "Sverige",
                    240,
                    "se",
                    "46",
                    null,
                    msisdn,
                    true

                )

            }
    }
}
