/*
 * Wraps the remote payment API so that each call becomes an RxJava Single, passing each failure
 * through the same error mapper. It also keeps purchase history in a subject that observers read
 * as a Flowable. At construction it subscribes to the session stream and puts the subject back to
 * its empty default whenever the user goes from logged in to logged out.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.payment.CustomerPaymentsApi
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodRequest
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatusResponse
import se.lanvifen.target.data.repository.PaymentsRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class PaymentsRepositoryImpl(
    private val customerPaymentsApi: CustomerPaymentsApi,
    sessionRepository: SessionRepository
) : PaymentsRepository {

    /**
     * The subject replays its latest value to each new subscriber. Because it starts with a null
     * token and an empty list, observers always get a value at once, and the logout reset restores
     * this same state.
     */
    private val purchaseHistorySubject = BehaviorSubject.createDefault(PurchaseHistoryResponse(null, emptyList()))

    private val compositeDisposable = CompositeDisposable()

    init {
        // The comparator treats two sessions as equal when their login flags match, so only flag
        // flips get through, and the first session always does. For example, the sequence in, in,
        // out lets through in, then out, which triggers one reset.
        val disposable = sessionRepository.sessionObservable.defaultSchedulers()
            .distinctUntilChanged { previous, current -> previous.isLoggedIn == current.isLoggedIn }
            .map {it.isLoggedIn}
            .subscribe(
                { isLoggedIn ->
                    // Reset the cached purchase history once the user is logged out
                    if (!isLoggedIn) {
                        purchaseHistorySubject.onNext(PurchaseHistoryResponse(null, emptyList()))
                        Timber.i("Cleanup PaymentsRepositoryImpl")
                    }
                },
                {
                    Timber.e(it)
                }
            )
        // Keep the subscription in the composite disposable
        compositeDisposable.add(disposable)
    }

    /**
     * Each remote method hands the API lambda and the error mapper to the shared toSingle helper.
     * Only the API call differs between them.
     */
    override fun deletedPaymentMethod(paymentMethodId: String): Single<Unit> {
        return toSingle(
            { customerPaymentsApi.deletePaymentMethod(paymentMethodId) },
            { error -> error.toException() }
        )
    }

    override fun getPaymentMethods(): Single<PaymentMethodsResponse> {
        return toSingle(
            { customerPaymentsApi.getPaymentMethods() },
            { error ->  error.toException()}
        )
    }

    /**
     * The page goes back only to the caller. The subject behind observePurchaseHistory is not
     * updated here.
     */
    override fun getPurchaseHistory(pageToken: String?): Single<PurchaseHistoryResponse> {
        return toSingle(
            { customerPaymentsApi.getPurchaseHistory(pageToken = pageToken) },
            { error ->  error.toException()}
        )
    }

    override fun observePurchaseHistory(): Flowable<PurchaseHistoryResponse> {
        // With LATEST, a slow subscriber skips intermediate values and gets only the newest one.
        return purchaseHistorySubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun pollRegisterPaymentMethodStatus(paymentId: String): Single<RegisterPaymentMethodStatusResponse> {
        return toSingle(
            { customerPaymentsApi.pollRegisterPaymentMethodStatus(paymentId) },
            { error -> error.toException() }
        )
    }

    override fun registerPaymentMethod(checkoutUrl: String): Single<RegisterPaymentMethodResponse> {
        return toSingle(
            {
                // The checkout URL is sent wrapped in a request body, not as a bare string.
                customerPaymentsApi.registerPaymentMethod(
                    RegisterPaymentMethodRequest(
                        checkoutUrl
                    )
                )
            },
            { error -> error.toException() }
        )
    }

}
