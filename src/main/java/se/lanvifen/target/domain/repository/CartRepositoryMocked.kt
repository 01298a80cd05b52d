/*
 * Stands in for the cart repository with canned results. Create and update wrap fixed carts from
 * MockedData in successful responses and send them through the same toSingle path as the network
 * version, with error mappers that log at debug level. createOrder emits a fixed order directly,
 * and the contract summary fails at once. The PDF download hands toSingle an unknown-error
 * response instead of a file. Request arguments are never read.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.ResponseBody
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.remote.models.cart.CartResponse
import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest
import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import se.lanvifen.target.data.remote.models.cart.OrderResponse
import se.lanvifen.target.data.repository.CartRepository
import timber.log.Timber

internal class CartRepositoryMocked(
    val context: Context
) : CartRepository {
    /**
     * Built once from the context when the repository is created, and shared by every create and
     * update call.
     */
    private val mockedData = MockedData(context)

    override fun create(cartRequest: CreateCartRequest): Single<CartResponse> {
        return toSingle({ testCreateCart(cartRequest) }, ::mapCreateError)
    }

    override fun update(cartId: String, actionRequest: ActionRequest): Single<CartResponse> {
        return toSingle({ testUpdateCart(cartId, actionRequest) }, ::mapUpdateError)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun createOrder(orderRequest: CreateOrderFromCartRequest): Single<OrderResponse> {
        // Bypasses toSingle, so the order id is always 12345 and there is no error path.
        return Single.just(
            OrderResponse(
                id = "12345",
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    override fun downloadContractSummaryPdf(cartId: String): Single<File> {
        return toSingle({ testPdf() }, ::mapDownloadError)
    }

    private fun testCreateCart(cartRequest: CreateCartRequest): NetworkResponse<CartResponse, T2ApiError> {
        // Returns the same create data on every call, whatever the request holds.
        val data = mockedData.cart.create
        return NetworkResponse.Success(data)
    }

    private fun testUpdateCart(
        cartId: String,
        actionRequest: ActionRequest
    ): NetworkResponse<CartResponse, T2ApiError> {
        val data = mockedData.cart.update
        return NetworkResponse.Success(data)
    }

    /** No mocked contract summary, as for the PDF. */
    @Suppress("UNUSED_PARAMETER")
    override fun getContractSummary(request: ContractSummaryRequest): Single<ResponseBody> {
        return Single.error(Exception("Not implemented"))
    }

    private fun testPdf(): NetworkResponse<File, T2ApiError> {
        // Wrapped in UnknownError rather than Success, so toSingle never gets a File to emit.
        return NetworkResponse.UnknownError(Exception("Not implemented"))
    }

    /**
     * Logs the converted exception through Timber at debug level before returning it, unlike the
     * mappers in CartRepositoryImpl. mapUpdateError does the same.
     */
    private fun mapCreateError(error: T2ApiError): Throwable = when (error) {
        else -> {
            val exception = error.toException()
            Timber.d(exception)
            exception
        }
    }

    private fun mapUpdateError(error: T2ApiError): Throwable = when (error) {
        else -> {
            val exception = error.toException()
            Timber.d(exception)
            exception
        }
    }

    /**
     * Unlike the create and update mappers, this one returns the exception without logging it.
     */
    private fun mapDownloadError(error: T2ApiError): Throwable = when (error) {
        else -> error.toException()
    }
}
