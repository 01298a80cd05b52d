package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.customer.settings.CustomerLoginProfile

/**
 * The only call here creates a login profile from a CreateLoginProfileRequest.
 */
interface LoggedOutRepository {
    fun createLoginProfile(loginProfile: CreateLoginProfileRequest): d0_2<CustomerLoginProfile>
}
