package se.lanvifen.target.domain.use_case.account

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single as h_2

import se.lanvifen.target.data.repository.AccountRepository

class IsVerifiedUseCase {
    /**
     * Field-injected; invoke before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: AccountRepository

    operator fun invoke(): h_2<Boolean> {
        return repository.isVerified()
    }
}
