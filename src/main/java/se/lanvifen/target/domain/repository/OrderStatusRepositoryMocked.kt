package se.lanvifen.target.domain.repository

import android.content.Context
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.data.repository.OrderStatusRepository
import io.reactivex.rxjava3.core.BackpressureStrategy as a_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.subjects.BehaviorSubject as b_2
class OrderStatusRepositoryMocked(context: Context) : OrderStatusRepository  {

    val mockedData = MockedData(context)

    private var itemsSubject: b_2<List<OrderStatusResponseViewModel>> =
        b_2.createDefault(emptyList())

    override fun getOrder(orderId: String): d0_2<OrderStatusResponseViewModel> {
        // First emitted list, taken as a single
        return observeOrders().firstOrError().map { orders ->
            orders.ifEmpty { mockedData.orderStatus.orderStatus }.first {
                it.orderId == orderId
        }
    }
    }

    override fun getOrders(): d0_2<List<OrderStatusResponseViewModel>> {
        return d0_2.just(mockedData.orderStatus.orderStatus)
            .doOnSuccess { itemsSubject.onNext(it) }
    }

    /**
     * email is ignored: both fetch methods publish the same MockedData orders to itemsSubject.
     */
    override fun getOrdersByEmail(email: String): d0_2<List<OrderStatusResponseViewModel>> {
        return d0_2.just(mockedData.orderStatus.orderStatus)
            .doOnSuccess { itemsSubject.onNext(it) }
    }

    override fun observeOrders(): i_2<List<OrderStatusResponseViewModel>> {
        return itemsSubject.toFlowable(a_2.LATEST)
    }
}
