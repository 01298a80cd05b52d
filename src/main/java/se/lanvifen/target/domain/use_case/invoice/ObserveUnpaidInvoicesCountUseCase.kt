/*
 * Returns what observeUnpaidInvoiceCount gives. invoicesRepository is lateinit and must be set
 * before invoke.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

class ObserveUnpaidInvoicesCountUseCase {

    lateinit var invoicesRepository: InvoicesRepository

    operator fun invoke() = invoicesRepository.observeUnpaidInvoiceCount()
}
