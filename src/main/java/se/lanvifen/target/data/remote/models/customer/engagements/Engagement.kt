package se.lanvifen.target.data.remote.models.customer.engagements

/**
 * Each list may be null or empty; tv and fixedTelephony share one element type.
 */
data class Engagement(
    val postpaidMobile: List<SubscriptionDetails>?,
    val postpaidMobileBroadband: List<MobileBroadbandDetails>?,
    val broadband: List<BroadbandDetails>?,
    val hardware: List<HardwareDetails>?,
    val tv: List<FixedProductDetails>?,
    val fixedTelephony: List<FixedProductDetails>?,
    val bundle: List<BundleCustomerEngagement>?,
    val prepaid: List<Prepaid>?
)
