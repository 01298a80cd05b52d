/*
 * Restarts the HAAPI flow and picks BankID: the repository is cleared and started, then the first
 * authenticator option list is searched for the BankID option, whose action model is submitted.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.util.extensions.getBankId
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase

class LoginWithBankIdUseCase(
    private val authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    private val submit: SubmitUseCase,
    private val haapiRepository: HaapiRepository,
) {

    operator fun invoke(): Single<Unit> {
        return Single.fromCallable {
            haapiRepository.clear()
            haapiRepository.start()
        }.flatMap {
            authenticatorOptions()
                .take(1)
                .map { items ->
                    val bankIdOption = items.getBankId()
                        ?: throw Exception("BankID option doesn't exists.")
                    submit(bankIdOption.action.model)
                }
                .firstOrError()
        }
    }
}
