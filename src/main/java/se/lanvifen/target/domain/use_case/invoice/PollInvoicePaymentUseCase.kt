/*
 * Polls an invoice payment every two seconds until its status leaves IN_PROGRESS. It then emits
 * the response if it is CHARGED and fails with PaymentFailed otherwise. An IOException restarts
 * polling after the same delay, and any other error ends it.
 */
package se.lanvifen.target.domain.use_case.invoice

import java.io.IOException
import java.util.concurrent.TimeUnit

import se.lanvifen.target.data.remote.models.invoices.PollPaymentResponse
import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
class PollInvoicePaymentUseCase(private val repository: InvoicesRepository) {

    private val delayMs = TimeUnit.SECONDS.toMillis(2)

    operator fun invoke(invoiceNumber: String, transactionId: String): Observable<PollPaymentResponse> {
        // repeatWhen resubscribes after each completed poll plus the delay, takeUntil stops at the
        // first settled status, and filter drops the IN_PROGRESS responses. So IN_PROGRESS,
        // IN_PROGRESS, CHARGED yields only CHARGED.
        return repository.pollPayment(invoiceNumber, transactionId)
            .repeatWhen { it.delay(delayMs, TimeUnit.MILLISECONDS) }
            .takeUntil { it.status != PollPaymentResponse.Status.IN_PROGRESS }
            .filter { it.status != PollPaymentResponse.Status.IN_PROGRESS }
            .retryWhen {
                it.flatMap { error ->
                    // Network errors are retried after the polling delay, others are passed on
                    if (error is IOException) {
                        Flowable.timer(delayMs, TimeUnit.MILLISECONDS)
                    } else {
                        Flowable.error(error)
                    }
                }
            }
            .firstOrError()
            .toObservable()
            .flatMap {
                if (it.status == PollPaymentResponse.Status.CHARGED) {
                    Observable.just(it)
                } else {
                    Observable.error(PaymentFailed(it))
                }
            }
            .doOnError { }
    }
}
