/*
 * Response for the latest-refill lookup; group, plan and payment method may each be null.
 */
package se.lanvifen.target.data.remote.models.refill

data class LatestRefillResponse(
    val groupId: String?,
    val refillPlan: GetRefillOptionsResponse.RefillPlan?,
    val paymentMethod: String?
)
