package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.settings.CreateLoginProfileRequest
import si.d0_2

/**
 * The only call here creates a login profile from a CreateLoginProfileRequest.
 */
interface LoggedOutRepository {
    fun createLoginProfile(loginProfile: CreateLoginProfileRequest): d0_2<ApiResult<Unit>>
}
