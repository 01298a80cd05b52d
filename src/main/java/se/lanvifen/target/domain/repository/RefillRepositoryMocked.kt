/*
 * Implements RefillRepository without a network: option, payment-option, latest-refill and order
 * lookups are parsed with Moshi from bundled raw JSON resources, while order creation,
 * cancellation and eligibility return fixed successes. Three get methods hand their parsed result
 * to a BehaviorSubject, and the matching observe methods expose that subject as a Flowable. A
 * screen that observes before the first get therefore receives the placeholder default first and
 * the parsed value afterwards. Request arguments such as msisdn, plan id, order number,
 * correlation id and flow are not read, so results do not depend on them.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.Optional
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.refill.CreateRefillResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOrderResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.data.remote.models.refill.OrderStatus
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import se.lanvifen.target.data.remote.models.refill.RefillPaymentOptionsResponse
import se.lanvifen.target.data.repository.RefillRepository
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
// Refill repository that serves canned responses, partly read from bundled raw JSON resources.
class RefillRepositoryMocked(private val context: Context) : RefillRepository {
    val gson = GsonBuilder().setLenient().create()

    /**
     * Each subject starts with an all-null or empty placeholder so a new subscriber gets a value
     * at once; the value is replaced only when the matching get call succeeds.
     */
    private var refillOptionsSubject = BehaviorSubject.createDefault(GetRefillOptionsResponse(null, null, null))
    private var refillPaymentOptionsSubject = BehaviorSubject.createDefault(
        RefillPaymentOptionsResponse(listOf(), 0)
    )
    private var refillLatestSubject = BehaviorSubject.createDefault(LatestRefillResponse(null, null, null))

    override fun getRefillOptions(
        msisdn: String,
        correlationId: String?,
        flow: String?
    ): Single<GetRefillOptionsResponse> {
        // doOnSuccess pushes the parsed response into refillOptionsSubject, so each successful
        // call re-emits to observers of observeRefillOptions; a failed Single leaves the subject
        // as it was.
        return toSingle(
            { testRefillOptions() },
            { error -> error.toException() }
        ).doOnSuccess(refillOptionsSubject::onNext)
    }

    override fun observeRefillOptions(msisdn: String): Flowable<GetRefillOptionsResponse> {
        // LATEST keeps only the newest value for a slow subscriber; msisdn is not used, so every
        // number shares this one stream.
        return refillOptionsSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String,
        correlationId: String?,
        flow: String?
    ): Single<RefillPaymentOptionsResponse> {
        return toSingle(
            { testRefillPaymentOptions() },
            { error -> error.toException() }
        ).doOnSuccess(refillPaymentOptionsSubject::onNext)
    }

    override fun observeRefillPaymentOptions(msisdn: String, refillPlanId: String): Flowable<RefillPaymentOptionsResponse> {
        // msisdn and refillPlanId are not used, so all plans share the single payment-options
        // stream.
        return refillPaymentOptionsSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getLatestRefill(
        msisdn: String,
        correlationId: String?,
        flow: String?
    ): Single<LatestRefillResponse> {
        return toSingle(
            { testGetLatestRefill() },
            { error -> error.toException() }
        ).doOnSuccess(refillLatestSubject::onNext)
    }

    override fun getRefillEligibility(
        msisdn: String,
        correlationId: String?,
        flow: String?
    ): Single<Unit> {
        // Reports eligibility as success at once, without reading any resource.
        return Single.just(Unit)
    }

    override fun observeLatestRefill(msisdn: String): Flowable<Optional<LatestRefillResponse>> {
        // Each value is wrapped in an Optional; onErrorReturnItem replaces an error in the stream
        // with an empty Optional and then completes instead of passing the error on.
        return refillLatestSubject.toFlowable(BackpressureStrategy.LATEST)
            .map { Optional.ofNullable(it) }
            .onErrorReturnItem(Optional.empty())
    }

    /**
     * Nothing is stored here, so set and clear have no effect on what
     * observeRecentRefilledMsisdnUseCase returns.
     */
    override fun clearRecentRefilledMsisdn(msisdn: String?) { /* no-op */ }

    override fun setRecentRefilledMsisdn(msisdn: String) { /* no-op */ }

    override fun observeRecentRefilledMsisdnUseCase(): Flowable<java.util.Optional<String>> {
        // Shared empty flowable instance
        @Suppress("UNCHECKED_CAST")
        return Flowable.empty()
    }

    override fun createRefillOrder(
        request: RefillOrderRequest,
        correlationId: String?,
        flow: String?
    ): Single<CreateRefillResponse> {
        // Unlike the get methods, the created order is not published to any subject, so observers
        // of observeLatestRefill do not see it.
        return toSingle(
            { testCreateRefillOrder() },
            { error -> error.toException() }
        )
    }

    override fun getRefillOrder(
        orderNumber: String,
        correlationId: String?,
        flow: String?
    ): Single<GetRefillOrderResponse> {
        return toSingle(
            { testGetRefillOrder() },
            { error -> error.toException() }
        )
    }

    override fun cancelRefillOrder(
        orderNumber: String,
        correlationId: String?,
        flow: String?
    ): Single<Unit> {
        return toSingle(
            { testCancelRefillOrder() },
            { error -> error.toException() }
        )
    }

    /**
     * Reads the whole resource as text and parses it with the shared Moshi adapter; use closes the
     * reader even if parsing throws, and !! throws NullPointerException if the JSON parses to
     * null.
     */
    private fun testGetLatestRefill(): NetworkResponse<LatestRefillResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_latest).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(LatestRefillResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    /**
     * Same read-and-parse steps as testGetLatestRefill, using the refill_options resource.
     */
    private fun testRefillOptions(): NetworkResponse<GetRefillOptionsResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_options).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(GetRefillOptionsResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    /**
     * Same read-and-parse steps as testGetLatestRefill, using the refill_payment_options resource.
     */
    private fun testRefillPaymentOptions(): NetworkResponse<RefillPaymentOptionsResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_payment_options).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(RefillPaymentOptionsResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    private fun testCreateRefillOrder(): NetworkResponse<CreateRefillResponse, T2ApiError> {
        // Built in code rather than read from a resource, with status COMPLETED so callers see the
        // order as finished at once.
        return NetworkResponse.Success(CreateRefillResponse(
            "1111",
            "",
            "",
            "",
            OrderStatus.COMPLETED
        ))
    }

    /**
     * Same read-and-parse steps as testGetLatestRefill, using the refill_order resource.
     */
    private fun testGetRefillOrder(): NetworkResponse<GetRefillOrderResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_order).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(GetRefillOrderResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    private fun testCancelRefillOrder(): NetworkResponse<Unit, T2ApiError> {
        // Cancellation succeeds with Unit whatever order number is passed.
        return NetworkResponse.Success(Unit)
    }
}
