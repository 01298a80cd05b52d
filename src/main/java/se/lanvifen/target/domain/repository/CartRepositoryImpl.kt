/*
 * Adapts cart network calls to RxJava Singles. Each operation passes toSingle a lambda that makes
 * the call and a function that turns a T2ApiError into a Throwable. Cart creation, updates, orders
 * and the PDF download go through cartApi, while the contract summary goes through
 * contractSummaryApi. After a successful call, the PDF download also turns the response body into
 * a File.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.ResponseBody
import se.lanvifen.target.data.remote.Tele2CartApi
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.remote.models.cart.CartApi
import se.lanvifen.target.data.remote.models.cart.CartResponse
import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest
import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import se.lanvifen.target.data.remote.models.cart.OrderResponse
import se.lanvifen.target.data.repository.CartRepository

/**
 * The context is used only to build the PDF mapper in downloadContractSummaryPdf.
 */
internal class CartRepositoryImpl(
    private val context: Context,
    private val cartApi: CartApi,
    private val contractSummaryApi: Tele2CartApi
) : CartRepository {

    override fun create(cartRequest: CreateCartRequest): Single<CartResponse> =
        toSingle(
            { cartApi.create(cartRequest) },
            ::mapCreateError
        )

    override fun update(cartId: String, actionRequest: ActionRequest): Single<CartResponse> =
        toSingle(
            { cartApi.update(cartId, actionRequest) },
            ::mapUpdateError
        )

    override fun createOrder(orderRequest: CreateOrderFromCartRequest): Single<OrderResponse> =
        toSingle(
            { cartApi.createOrder(orderRequest) },
            ::mapCreateOrderError
        )

    override fun downloadContractSummaryPdf(cartId: String): Single<File> {
        // ContractSummaryPdfMapper gets the context and cartId and reads the body's byte stream.
        // This map step runs only when toSingle emits a value, so errors pass through it
        // unchanged.
        return toSingle(
            { cartApi.downloadContractSummaryPdf(cartId) },
            ::mapDownloadError
        ).map { ContractSummaryPdfMapper(context, cartId).apply(it.byteStream()) }
    }

    /**
     * Errors here are converted inline with toException instead of through a named mapper.
     */
    override fun getContractSummary(request: ContractSummaryRequest): Single<ResponseBody> =
        toSingle({ contractSummaryApi.getContractSummary(request) }, { it.toException() })
}

/**
 * Each of the four mappers below has only an else branch, so every T2ApiError, whatever its kind,
 * becomes error.toException().
 */
private fun mapCreateError(error: T2ApiError): Throwable = when (error) {
    else -> error.toException()
}

private fun mapUpdateError(error: T2ApiError): Throwable = when (error) {
    else -> error.toException()
}

private fun mapCreateOrderError(error: T2ApiError): Throwable = when (error) {
    else -> error.toException()
}

private fun mapDownloadError(error: T2ApiError): Throwable = when (error) {
    else -> error.toException()
}
