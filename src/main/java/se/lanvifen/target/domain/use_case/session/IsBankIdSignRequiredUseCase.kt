/*
 * Reports whether BankID signing is required, once through get or as a stream through invoke.
 */
package se.lanvifen.target.domain.use_case.session

class IsBankIdSignRequiredUseCase(
    private val observeSessionStateUseCase: ObserveSessionStateUseCase
) {
    fun get() = observeSessionStateUseCase.get().isBankIDSignRequired

    operator fun invoke() = observeSessionStateUseCase.invoke().map { it.isBankIDSignRequired }
}
