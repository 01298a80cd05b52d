/*
 * Caches the last fetched order-status list in a BehaviorSubject that starts empty and replays its
 * latest value. Both fetch methods push each successful result into it, and observeOrders and
 * getOrder read from it. A session subscription made at construction empties the list when the
 * logged-in flag turns false.
 */
package se.lanvifen.target.domain.repository

import timber.log.Timber
import java.util.concurrent.TimeUnit
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.orderstatus.CustomerOrderStatusApi
import se.lanvifen.target.data.remote.models.orderstatus.OrderByEmailRequest
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.data.repository.OrderStatusRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
class OrderStatusRepositoryImpl(private val customerOrderStatusApi: CustomerOrderStatusApi, sessionRepository: SessionRepository) :
    OrderStatusRepository {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private var itemsSubject: BehaviorSubject<List<OrderStatusResponseViewModel>> =
            BehaviorSubject.createDefault(emptyList())

    init {
        // distinctUntilChanged compares only isLoggedIn, so session updates that keep the same
        // flag are skipped; the first emission always passes.
        sessionRepository.sessionObservable.defaultSchedulers()
                .distinctUntilChanged { old, new -> old.isLoggedIn == new.isLoggedIn }
                .map(Session::isLoggedIn)
                .subscribe({
                    // Only a switch to logged out clears the cache; logging in does not fetch
                    // anything.
                    if (!it) {
                        itemsSubject.onNext(emptyList())
                        Timber.i("Cleanup OrderStatusRepositoryImpl")
                    }
                }, {
                    Timber.e(it)
                })
                .also { compositeDisposable.add(it) }
    }

    override fun getOrder(orderId: String): Single<OrderStatusResponseViewModel> {
        // Because the subject replays its latest list, an order already loaded matches at once;
        // otherwise this waits for a later fetch that contains it, and fails with a timeout error
        // after 30 seconds.
        val matchingOrders = observeOrders()
            .filter { it.firstOrNull { it.orderId == orderId } != null }
        // First emitted list that contains the order, taken as a single
        return matchingOrders.firstOrError()
            .map { orders -> orders.first { it.orderId == orderId } }
            .timeout(30, TimeUnit.SECONDS)
    }

    /**
     * A successful result replaces the cached list, so observeOrders subscribers and a waiting
     * getOrder receive it.
     */
    override fun getOrders(): Single<List<OrderStatusResponseViewModel>> {
        return suspend {
            customerOrderStatusApi.getOrders()
        }
                .toSingle {
                    it.toException()
                }
                .doOnSuccess { itemsSubject.onNext(it) }
    }

    override fun getOrdersByEmail(email: String): Single<List<OrderStatusResponseViewModel>> {
        return suspend {
            customerOrderStatusApi.getOrder(OrderByEmailRequest(email = email))
        }.toSingle {
            it.toException()
        }
            .doOnSuccess { itemsSubject.onNext(it)}
    }

    override fun observeOrders(): Flowable<List<OrderStatusResponseViewModel>> {
        // LATEST keeps only the newest list for a slow consumer.
        return itemsSubject.toFlowable(
            io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
    }
}
