/*
 * Registers a payment method from a checkout URL and turns the repository's single result into an
 * Observable. The flatMap re-emits each response unchanged.
 */
package se.lanvifen.target.domain.use_case.payments

import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodResponse
import se.lanvifen.target.data.repository.PaymentsRepository
import io.reactivex.rxjava3.core.Observable
class RegisterNewPaymentMethodUseCase(
    private val repository: PaymentsRepository
) {

    operator fun invoke(checkoutUrl: String): Observable<RegisterPaymentMethodResponse> {
        return repository.registerPaymentMethod(checkoutUrl)
            .toObservable()
            .flatMap { response -> Observable.just(response) }
    }
}
