package se.lanvifen.target.data.repository

import sd.h_2

/**
 * Source of the account's verification state, read through IsVerifiedUseCase.
 */
interface AccountRepository {
    fun isVerified(): h_2
}
