/*
 * Polls a payment-method registration's status until it leaves IN_PROGRESS and emits only that
 * first final response. Each time the repository call completes, it is subscribed again after a
 * two-second delay. An IOException restarts polling after two seconds and a not-found registration
 * after ten. Any other error ends the stream and is logged.
 */
package se.lanvifen.target.domain.use_case.payments

import java.io.IOException
import java.util.concurrent.TimeUnit

import timber.log.Timber
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.data.remote.common.exceptions.getMappedType
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatus
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatusResponse
import se.lanvifen.target.data.repository.PaymentsRepository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
class PollRegisterPaymentMethodStatusUseCase(
    private val repository: PaymentsRepository
) {

    /**
     * Gap between polls and before retrying after an IOException: 2 s = 2000 ms.
     */
    private val pollingDelayMillis = TimeUnit.SECONDS.toMillis(2)
    /**
     * Longer wait, 10 s = 10000 ms, used only while the registration is not found.
     */
    private val registrationNotFoundRetryDelayMillis = TimeUnit.SECONDS.toMillis(10)

    /**
     * Only IOException and the mapped registration-not-found error are retried; anything else goes
     * to Flowable.error.
     */
    operator fun invoke(paymentId: String): Observable<RegisterPaymentMethodStatusResponse> {
        // retryWhen sits downstream of repeatWhen, so a retry restarts the whole polling loop from
        // a fresh repository call.
        return repository.pollRegisterPaymentMethodStatus(paymentId)
            // poll again after a delay until the status is no longer in progress
            .repeatWhen { completed -> completed.delay(pollingDelayMillis, TimeUnit.MILLISECONDS) }
            .takeUntil { response -> response.status != RegisterPaymentMethodStatus.IN_PROGRESS }
            .filter { response -> response.status != RegisterPaymentMethodStatus.IN_PROGRESS }
            // retry on network errors and while the registration is not found yet
            .retryWhen { errors ->
                errors.flatMap { throwable ->
                    when {

                        throwable is IOException -> {
                            Flowable.timer(pollingDelayMillis, TimeUnit.MILLISECONDS)
                        }

                        // Other T2ApiErrorException types fall through to the else branch and end
                        // the stream.
                        throwable is T2ApiErrorException &&
                                throwable.getMappedType() == ApiErrors.Payments.PaymentMethodRegistrationNotFound -> {
                            Flowable.timer(registrationNotFoundRetryDelayMillis, TimeUnit.MILLISECONDS)
                        }

                        else -> Flowable.error(throwable)
                    }
                }
            }
            .firstOrError()
            .toObservable()
            .flatMap { response -> Observable.just(response) }
            .doOnError {
                // Logs the error and then passes it on, so subscribers still receive it.
                Timber.e(it, "PollRegisterPaymentMethodStatus Failed")
            }
    }
}
