/*
 * Declares one call, which sends a CreateLoginProfileRequest and yields a single
 * CustomerLoginProfile or an error.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.customer.settings.CustomerLoginProfile

interface LoggedOutRepository {
    fun createLoginProfile(loginProfile: CreateLoginProfileRequest): Single<CustomerLoginProfile>
}
