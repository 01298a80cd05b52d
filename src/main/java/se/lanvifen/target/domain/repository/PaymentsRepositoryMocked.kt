/*
 * Stands in for the payments backend by answering each PaymentsRepository call locally. Three
 * calls parse JSON from raw resources with Moshi, while delete and register build a fixed success
 * in code. Each public method wraps its local function in a suspend lambda and turns it into a
 * Single through toSingle, whose error mapper converts the error into a T2ApiErrorException and
 * logs it at debug level. Purchase history is also exposed as a stream backed by a BehaviorSubject
 * that this class only seeds and never updates.
 */
package se.lanvifen.target.domain.repository

import com.squareup.moshi.adapter
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import timber.log.Timber
import kotlin.reflect.typeOf
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodResponse
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatusResponse
import se.lanvifen.target.data.repository.PaymentsRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
/**
 * Serves canned payment data from raw resources instead of calling the backend.
 */
class PaymentsRepositoryMocked(
    private val context: Context,
) : PaymentsRepository {

    val gson: Gson = GsonBuilder().apply { setLenient() }.create()
    /**
     * Seeded with an empty history with a null first field, so every subscriber receives a value
     * at once; no code in this class emits to it afterwards.
     */
    private var purchaseHistorySubject = BehaviorSubject.createDefault(PurchaseHistoryResponse(null, emptyList()))

    override fun getPaymentMethods(): Single<PaymentMethodsResponse> =
        suspend { testPaymentMethods() }.toSingle({ error ->
            val exception: T2ApiErrorException = error.toException()
            Timber.d(exception)
            exception
        })

    /**
     * The id is ignored, and the call always reports success with Unit without changing any stored
     * data.
     */
    override fun deletedPaymentMethod(paymentMethodId: String): Single<Unit> =
        suspend { testDeletePaymentMethod() }.toSingle({ error ->
            val exception: T2ApiErrorException = error.toException()
            Timber.d(exception)
            exception
        })

    /**
     * The checkout URL is ignored; every call gets the same hard-coded registration response.
     */
    override fun registerPaymentMethod(checkoutUrl: String): Single<RegisterPaymentMethodResponse> =
        suspend { testRegisterPaymentMethods() }.toSingle({ error ->
            val exception: T2ApiErrorException = error.toException()
            Timber.d(exception)
            exception
        })

    /**
     * The payment id is ignored and every poll reads the same resource, so repeated polling always
     * sees the same status.
     */
    override fun pollRegisterPaymentMethodStatus(paymentId: String): Single<RegisterPaymentMethodStatusResponse> =
        suspend { testRegisterPaymentMethodStatus() }.toSingle({ error ->
            val exception: T2ApiErrorException = error.toException()
            Timber.d(exception)
            exception
        })

    /**
     * The page token is ignored, so every page request returns the same single resource.
     */
    override fun getPurchaseHistory(pageToken: String?): Single<PurchaseHistoryResponse> =
        suspend { testGetPurchaseHistory() }.toSingle({ error ->
            val exception: T2ApiErrorException = error.toException()
            Timber.d(exception)
            exception
        })

    /**
     * LATEST keeps only the newest value for a subscriber that cannot keep up.
     */
    override fun observePurchaseHistory(): Flowable<PurchaseHistoryResponse> = purchaseHistorySubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)

    private fun testDeletePaymentMethod(): NetworkResponse<Unit, T2ApiError> = NetworkResponse.Success(Unit)

    /**
     * The reader is closed by use once read. The !! throws if the resource holds the JSON literal
     * null, since Moshi returns null for it.
     */
    private fun testGetPurchaseHistory(): NetworkResponse<PurchaseHistoryResponse, T2ApiError> =
        NetworkResponse.Success(
            context.resources.openRawResource(R.raw.purchase_history)
                .bufferedReader(Charsets.UTF_8).use { it.readText() }
                .let { T2Moshi.moshi.adapter<PurchaseHistoryResponse>(typeOf<PurchaseHistoryResponse>()).fromJson(it)!! }
        )

    private fun testPaymentMethods(): NetworkResponse<PaymentMethodsResponse, T2ApiError> =
        NetworkResponse.Success(
            context.resources.openRawResource(R.raw.customer_payment_methods)
                .bufferedReader(Charsets.UTF_8).use { it.readText() }
                .let { T2Moshi.moshi.adapter<PaymentMethodsResponse>(typeOf<PaymentMethodsResponse>()).fromJson(it)!! }
        )

    /**
     * Parsed the same way as the other resources, so a resource holding null or malformed JSON
     * fails here as well.
     */
    private fun testRegisterPaymentMethodStatus(): NetworkResponse<RegisterPaymentMethodStatusResponse, T2ApiError> =
        NetworkResponse.Success(
            context.resources.openRawResource(R.raw.register_payment_method_status)
                .bufferedReader(Charsets.UTF_8).use { it.readText() }
                .let {
                    T2Moshi.moshi.adapter<RegisterPaymentMethodStatusResponse>(typeOf<RegisterPaymentMethodStatusResponse>())
                        .fromJson(it)!!
                }
        )

    /**
     * Built directly in code with fixed values, so no resource is read.
     */
    private fun testRegisterPaymentMethods(): NetworkResponse<RegisterPaymentMethodResponse, T2ApiError> =
        NetworkResponse.Success(RegisterPaymentMethodResponse("1", "testToken"))
}
