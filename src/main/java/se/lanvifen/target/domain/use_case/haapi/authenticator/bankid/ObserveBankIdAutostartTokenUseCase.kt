/*
 * Maps each polling step to the BankID autostart token of its first client operation action, or an
 * empty Optional when there is none.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid

import io.reactivex.rxjava3.core.Observable
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel
import se.lanvifen.target.domain.use_case.haapi.steps.ObservePollingStepUseCase
import java.util.Optional

class ObserveBankIdAutostartTokenUseCase(private val pollingStep: ObservePollingStepUseCase) {
    operator fun invoke(): Observable<Optional<String>> {
        return pollingStep()
            .map { step ->
                step.actions.firstOrNull { it is Action.ClientOperation }
                    ?.let { it as? Action.ClientOperation }
                    ?.model
                    ?.let { it as? ClientOperationActionModel.BankId }
                    .let { Optional.ofNullable(it?.autoStartToken) }
            }
    }
}
