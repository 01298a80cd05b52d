package se.lanvifen.target.domain.repository

import android.content.Context
import com.google.gson.GsonBuilder as o_2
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
import io.reactivex.rxjava3.core.BackpressureStrategy as a_2
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.Flowable as i_2
import io.reactivex.rxjava3.subjects.BehaviorSubject as b_2
// Refill repository that serves canned responses, partly read from bundled raw JSON resources.
class RefillRepositoryMocked(private val context: Context) : RefillRepository {
    val gson = o_2().setLenient().create()

    private var refillOptionsSubject = b_2.createDefault(GetRefillOptionsResponse(null, null, null))
    private var refillPaymentOptionsSubject = b_2.createDefault(
        RefillPaymentOptionsResponse(listOf(), 0)
    )
    private var refillLatestSubject = b_2.createDefault(LatestRefillResponse(null, null, null))

    override fun getRefillOptions(
        msisdn: String,
        correlationId: String?,
        flow: String?
    ): d0_2<GetRefillOptionsResponse> {
        return toSingle(
            { testRefillOptions() },
            { error -> error.toException() }
        ).doOnSuccess(refillOptionsSubject::onNext)
    }

    /**
     * The msisdn is ignored, so every number shares one stream and sees the last loaded options.
     */
    override fun observeRefillOptions(msisdn: String): i_2<GetRefillOptionsResponse> {
        return refillOptionsSubject.toFlowable(a_2.LATEST)
    }

    override fun getRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String,
        correlationId: String?,
        flow: String?
    ): d0_2<RefillPaymentOptionsResponse> {
        return toSingle(
            { testRefillPaymentOptions() },
            { error -> error.toException() }
        ).doOnSuccess(refillPaymentOptionsSubject::onNext)
    }

    /**
     * Both msisdn and refillPlanId are ignored, so all plans share a single payment-options
     * stream.
     */
    override fun observeRefillPaymentOptions(msisdn: String, refillPlanId: String): i_2<RefillPaymentOptionsResponse> {
        return refillPaymentOptionsSubject.toFlowable(a_2.LATEST)
    }

    override fun getLatestRefill(
        msisdn: String,
        correlationId: String?,
        flow: String?
    ): d0_2<LatestRefillResponse> {
        return toSingle(
            { testGetLatestRefill() },
            { error -> error.toException() }
        ).doOnSuccess(refillLatestSubject::onNext)
    }

    override fun getRefillEligibility(
        msisdn: String,
        correlationId: String?,
        flow: String?
    ): d0_2<Unit> {
        // Eligibility always succeeds, so no number is ever rejected.
        return d0_2.just(Unit)
    }

    override fun observeLatestRefill(msisdn: String): i_2<Optional<LatestRefillResponse>> {
        return refillLatestSubject.toFlowable(a_2.LATEST)
            .map { Optional.ofNullable(it) }
            .onErrorReturnItem(Optional.empty())
    }

    /**
     * Both setters are no-ops, so the recent-refill stream below never reflects them.
     */
    override fun clearRecentRefilledMsisdn(msisdn: String?) { /* no-op */ }

    override fun setRecentRefilledMsisdn(msisdn: String) { /* no-op */ }

    override fun observeRecentRefilledMsisdnUseCase(): i_2<java.util.Optional<String>> {
        // Shared empty flowable instance
        @Suppress("UNCHECKED_CAST")
        return i_2.empty()
    }

    /**
     * The created order is not pushed into any stream, so observers keep their previous values
     * after an order.
     */
    override fun createRefillOrder(
        request: RefillOrderRequest,
        correlationId: String?,
        flow: String?
    ): d0_2<CreateRefillResponse> {
        return toSingle(
            { testCreateRefillOrder() },
            { error -> error.toException() }
        )
    }

    /**
     * The same refill_order resource is returned for every orderNumber.
     */
    override fun getRefillOrder(
        orderNumber: String,
        correlationId: String?,
        flow: String?
    ): d0_2<GetRefillOrderResponse> {
        return toSingle(
            { testGetRefillOrder() },
            { error -> error.toException() }
        )
    }

    /**
     * Cancelling always succeeds and changes no stored state.
     */
    override fun cancelRefillOrder(
        orderNumber: String,
        correlationId: String?,
        flow: String?
    ): d0_2<Unit> {
        return toSingle(
            { testCancelRefillOrder() },
            { error -> error.toException() }
        )
    }

    private fun testGetLatestRefill(): NetworkResponse<LatestRefillResponse, T2ApiError> {
        // Each call re-reads and re-parses the raw resource, with no caching. The reader is closed
        // by use. Malformed JSON throws from the Moshi adapter, and a file holding just null fails
        // the !! with a NullPointerException.
        return context.resources.openRawResource(R.raw.refill_latest).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(LatestRefillResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    private fun testRefillOptions(): NetworkResponse<GetRefillOptionsResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_options).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(GetRefillOptionsResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    private fun testRefillPaymentOptions(): NetworkResponse<RefillPaymentOptionsResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_payment_options).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(RefillPaymentOptionsResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    private fun testCreateRefillOrder(): NetworkResponse<CreateRefillResponse, T2ApiError> {
        // The request is ignored. Every order gets number "1111", empty text fields and COMPLETED
        // status, so flows that poll for completion finish at once.
        return NetworkResponse.Success(CreateRefillResponse(
            "1111",
            "",
            "",
            "",
            OrderStatus.COMPLETED
        ))
    }

    private fun testGetRefillOrder(): NetworkResponse<GetRefillOrderResponse, T2ApiError> {
        return context.resources.openRawResource(R.raw.refill_order).bufferedReader().use { reader ->
            T2Moshi.moshi.adapter(GetRefillOrderResponse::class.java).fromJson(reader.readText())!!.let {
                NetworkResponse.Success(it)
            }
        }
    }

    private fun testCancelRefillOrder(): NetworkResponse<Unit, T2ApiError> {
        return NetworkResponse.Success(Unit)
    }
}
