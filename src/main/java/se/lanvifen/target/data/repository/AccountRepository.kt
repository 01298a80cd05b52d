/*
 * Contract answering asynchronously, as a Single, whether the account is verified.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single

interface AccountRepository {
    fun isVerified(): Single<Boolean>
}
