/*
 * Starts an invoice payment through InvoicesRepository in one of two forms, chosen by overload:
 * with invoice and amount it yields the mobile response type, and with a phone number as well it
 * yields the web response type. Each overload turns the repository's result into an Observable.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.repository.InvoicesRepository
import se.lanvifen.target.data.remote.models.invoices.PaySwishMobileInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PaySwishWebInvoiceResponse

import io.reactivex.rxjava3.core.Observable
class CreateSwishPaymentUseCase(private val repository: InvoicesRepository) {

    /**
     * Each value from the repository is wrapped again with Observable.just.
     */
    operator fun invoke(invoiceNumber: String, amount: T2Money): Observable<PaySwishMobileInvoiceResponse> {
        return repository.paySwishMobileInvoice(invoiceNumber, amount)
                .toObservable()
                .flatMap { Observable.just(it) }
    }

    /**
     * The argument order differs from the other overload: the phone number comes first, then the
     * invoice number and amount.
     */
    operator fun invoke(phoneNumber: String, invoiceNumber: String, amount: T2Money): Observable<PaySwishWebInvoiceResponse> {
        return repository.paySwishWebInvoice(
                phoneNumber,
                invoiceNumber,
                amount
        )
        .toObservable()
        .flatMap { Observable.just(it) }
    }
}
