package se.lanvifen.target.domain.use_case.invoice

import java.io.IOException
import java.util.concurrent.TimeUnit

import se.lanvifen.target.data.remote.models.invoices.PollPaymentResponse
import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.core.Observable as r_2
class PollInvoicePaymentUseCase(private val repository: InvoicesRepository) {

    /**
     * 2 s gives 2000 ms, used both between polls and before retrying after an IOException.
     */
    private val delayMs = TimeUnit.SECONDS.toMillis(2)

    operator fun invoke(invoiceNumber: String, transactionId: String): r_2<PollPaymentResponse> {
        // Both predicates treat any status other than IN_PROGRESS as final.
        return repository.pollPayment(invoiceNumber, transactionId)
            .repeatWhen { it.delay(delayMs, TimeUnit.MILLISECONDS) }
            .takeUntil { it.status != PollPaymentResponse.Status.IN_PROGRESS }
            .filter { it.status != PollPaymentResponse.Status.IN_PROGRESS }
            .retryWhen {
                it.flatMap { error ->
                    // Network errors are retried after the polling delay, others are passed on
                    if (error is IOException) {
                        i_2.timer(delayMs, TimeUnit.MILLISECONDS)
                    } else {
                        i_2.error(error)
                    }
                }
            }
            .firstOrError()
            .toObservable()
            .flatMap {
                // Only CHARGED counts as success.
                if (it.status == PollPaymentResponse.Status.CHARGED) {
                    r_2.just(it)
                } else {
                    // Any other final status fails with the response attached, so the caller can
                    // read its first error's message and code.
                    r_2.error(PaymentFailed(it))
                }
            }
            .doOnError { }
    }
}
