package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single as d0_2
class DisableAutoPaymentUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(accountId: String): d0_2<Unit> {
        // No error mapping here, unlike the delivery-method use cases in this package.
        return invoicesRepository.disableAutoPayment(accountId)
    }
}
