/*
 * Passes the verification check straight to AccountRepository without transforming it.
 */
package se.lanvifen.target.domain.use_case.account

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import se.lanvifen.target.data.repository.AccountRepository

class IsVerifiedUseCase {
    /**
     * Field-injected; calling invoke before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: AccountRepository

    operator fun invoke(): Single<Boolean> {
        return repository.isVerified()
    }
}
