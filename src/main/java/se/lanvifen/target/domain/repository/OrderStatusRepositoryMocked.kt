/*
 * Serves fixed order-status data from MockedData instead of calling an API, behind the same
 * repository interface. Both fetch methods return the whole mocked list and store it in a
 * BehaviorSubject that starts empty, which observeOrders exposes.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.data.repository.OrderStatusRepository
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
class OrderStatusRepositoryMocked(context: Context) : OrderStatusRepository  {

    val mockedData = MockedData(context)

    private var itemsSubject: BehaviorSubject<List<OrderStatusResponseViewModel>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * The subject replays its current list at once, so this never waits; before any fetch that
     * list is empty and the mocked data is searched instead. An unknown orderId makes first throw,
     * so the Single fails with NoSuchElementException.
     */
    override fun getOrder(orderId: String): Single<OrderStatusResponseViewModel> {
        // First emitted list, taken as a single
        return observeOrders().firstOrError().map { orders ->
            orders.ifEmpty { mockedData.orderStatus.orderStatus }.first {
                it.orderId == orderId
        }
    }
    }

    override fun getOrders(): Single<List<OrderStatusResponseViewModel>> {
        return Single.just(mockedData.orderStatus.orderStatus)
            .doOnSuccess { itemsSubject.onNext(it) }
    }

    override fun getOrdersByEmail(email: String): Single<List<OrderStatusResponseViewModel>> {
        return Single.just(mockedData.orderStatus.orderStatus)
            .doOnSuccess { itemsSubject.onNext(it) }
    }

    override fun observeOrders(): Flowable<List<OrderStatusResponseViewModel>> {
        return itemsSubject.toFlowable(BackpressureStrategy.LATEST)
    }
}
