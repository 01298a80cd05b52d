/*
 * Starts an invoice fetch from the network through InvoicesRepository, passing skipCache (false by
 * default) and returning its Completable.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Completable
class UpdateInvoicesUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(skipCache: Boolean = false): Completable {
        return invoicesRepository.fetchInvoicesFromNetwork(skipCache)
    }
}
