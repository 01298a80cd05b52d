/*
 * Serves the logged-out repository through the logged-out customer API, turning the login-profile
 * creation call into an RxJava Single.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.customer.logged_out.CustomerLoggedOutApi
import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import se.lanvifen.target.data.remote.models.customer.settings.CustomerLoginProfile
import se.lanvifen.target.data.repository.LoggedOutRepository
import io.reactivex.rxjava3.core.Single
class LoggedOutRepositoryImpl(private val customerLoggedOutApi: CustomerLoggedOutApi) : LoggedOutRepository {

    override fun createLoginProfile(loginProfile: CreateLoginProfileRequest): Single<CustomerLoginProfile> {
        // The call is passed as a lambda, along with a mapper that turns its error into an
        // exception via toException.
        return toSingle({ customerLoggedOutApi.createLoginProfile(loginProfile) }, { it.toException() })
    }
}
