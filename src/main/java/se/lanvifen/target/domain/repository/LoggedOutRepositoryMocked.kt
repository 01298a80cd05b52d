/*
 * Stands in for the logged-out repository without any network call: every login-profile request
 * succeeds at once with the same fixed profile, whatever the request holds.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import se.lanvifen.target.data.remote.models.customer.settings.CustomerLoginProfile
import se.lanvifen.target.data.repository.LoggedOutRepository
import io.reactivex.rxjava3.core.Single
class LoggedOutRepositoryMocked : LoggedOutRepository {

    override fun createLoginProfile(loginProfile: CreateLoginProfileRequest): Single<CustomerLoginProfile> {
        return Single.just(CustomerLoginProfile("", ""))
    }
}
