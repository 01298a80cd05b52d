/*
 * Exposes the invoice items of InvoicesRepository as a Flowable.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Flowable
class ObserveInvoicesUseCase {

    /**
     * This must be set before invoke, because reading it earlier throws.
     */
    lateinit var invoicesRepository: InvoicesRepository

    operator fun invoke(): Flowable<se.lanvifen.target.data.repository.InvoicesRepository.Item> = invoicesRepository.observeInvoices()

}
