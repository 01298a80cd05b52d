/*
 * Declares refill calls keyed by msisdn or by order number. Every network call takes optional
 * correlationId and flow strings that default to null and travel alongside the main key. The
 * observe methods take neither. The latest refill and the recent msisdn are wrapped in Optional
 * because RxJava 3 streams cannot emit null.
 */
package se.lanvifen.target.data.repository

import java.util.Optional
import se.lanvifen.target.data.remote.models.refill.CreateRefillResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOrderResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import se.lanvifen.target.data.remote.models.refill.RefillPaymentOptionsResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable

interface RefillRepository {
    fun cancelRefillOrder(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ): Single<Unit>

    /**
     * msisdn defaults to null here but is required by setRecentRefilledMsisdn. Both calls return
     * Unit directly rather than an Rx type, so they finish before returning.
     */
    fun clearRecentRefilledMsisdn(msisdn: String? = null)
    fun createRefillOrder(
        request: RefillOrderRequest,
        correlationId: String? = null,
        flow: String? = null
    ): Single<CreateRefillResponse>

    fun getLatestRefill(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null
    ): Single<LatestRefillResponse>

    /**
     * Returns Single<Unit>, so eligibility shows only as success versus error, with no value to
     * inspect.
     */
    fun getRefillEligibility(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null
    ): Single<Unit>

    fun getRefillOptions(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null
    ): Single<GetRefillOptionsResponse>

    fun getRefillOrder(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ): Single<GetRefillOrderResponse>

    /**
     * Needs both msisdn and refillPlanId, as observeRefillPaymentOptions does, so a plan id must
     * be known before payment options can be read.
     */
    fun getRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String,
        correlationId: String? = null,
        flow: String? = null
    ): Single<RefillPaymentOptionsResponse>

    fun observeLatestRefill(msisdn: String): Flowable<Optional<LatestRefillResponse>>
    /**
     * Empty until a number has been refilled.
     */
    fun observeRecentRefilledMsisdnUseCase(): Flowable<Optional<String>>
    fun observeRefillOptions(msisdn: String): Flowable<GetRefillOptionsResponse>

    fun observeRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String
    ): Flowable<RefillPaymentOptionsResponse>

    fun setRecentRefilledMsisdn(msisdn: String)
}
