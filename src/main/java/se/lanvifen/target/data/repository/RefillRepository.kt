package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import si.d0_2
import si.i_2

interface RefillRepository {
    /**
     * Every network call here takes an optional correlationId and flow, both null by default. The
     * observe methods take neither.
     */
    fun cancelRefillOrder(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<RefillOrder>>

    /**
     * msisdn defaults to null, so a call with no number is allowed. setRecentRefilledMsisdn always
     * needs one.
     */
    fun clearRecentRefilledMsisdn(msisdn: String? = null)
    fun createRefillOrder(
        request: RefillOrderRequest,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<RefillOrder>>

    /**
     * A success may carry a null LatestRefill, which observeLatestRefill passes on too.
     */
    fun getLatestRefill(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<LatestRefill?>>

    fun getRefillEligibility(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<RefillEligibility>>

    fun getRefillOptions(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<RefillOptions>>

    fun getRefillOrder(
        orderNumber: String,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<RefillOrder>>

    /**
     * Payment options depend on both the number and the chosen refillPlanId.
     */
    fun getRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String,
        correlationId: String? = null,
        flow: String? = null
    ): d0_2<ApiResult<RefillPaymentOptions>>

    fun observeLatestRefill(msisdn: String): i_2<ApiResult<LatestRefill?>>
    /**
     * The ApiResult value may be null even on success.
     */
    fun observeRecentRefilledMsisdnUseCase(): i_2<ApiResult<String?>>
    fun observeRefillOptions(msisdn: String): i_2<ApiResult<RefillOptions>>

    fun observeRefillPaymentOptions(
        msisdn: String,
        refillPlanId: String
    ): i_2<ApiResult<RefillPaymentOptions>>

    fun setRecentRefilledMsisdn(msisdn: String)
}
