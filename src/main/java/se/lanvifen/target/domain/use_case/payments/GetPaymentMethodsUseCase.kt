package se.lanvifen.target.domain.use_case.payments

import se.lanvifen.target.data.repository.PaymentsRepository
import io.reactivex.rxjava3.core.Single
class GetPaymentMethodsUseCase(
    private val repository: PaymentsRepository
) {
    /**
     * Only the response's items reach Single.just; other response fields are dropped here.
     */
    operator fun invoke() =
        repository.getPaymentMethods()
            .flatMap { Single.just(it.items) }
}
