/*
 * Registers a new login profile from a username and password through the logged-out repository,
 * emitting the created profile.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.CustomerLoginProfile

import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import se.lanvifen.target.data.repository.LoggedOutRepository

import io.reactivex.rxjava3.core.Single
class CreateCustomerLoginProfileUseCase(private val repository: LoggedOutRepository) {

    operator fun invoke(username: String, password: String): Single<CustomerLoginProfile> {
        // The request's middle argument is always passed as null here.
        return repository.createLoginProfile(CreateLoginProfileRequest(username, null, password))
    }
}
