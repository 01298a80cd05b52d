/*
 * Models a customer's engagements as nullable lists, one per product category, and flattens some
 * of them into lists of MSISDNs or ids. A postpaid entry counts only when its status is present,
 * it is not SIM locked and its MSISDN is non-empty. A prepaid entry needs only a non-empty MSISDN.
 * The emptiness checks treat a null category like an empty one.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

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

fun Engagement.getAllMsisdn() =
    mutableListOf<String>().apply {
        /**
         * A null engagementStatus makes the comparison with false fail, so entries without a
         * status are dropped. A null category adds nothing. Results keep category order and keep
         * duplicates.
         */
        addAll(postpaidMobile?.filter { it.engagementStatus?.isSimLocked == false && it.msisdn.isNullOrEmpty().not() }?.map { it.msisdn.orEmpty() }.orEmpty())
        addAll(postpaidMobileBroadband?.filter { it.engagementStatus?.isSimLocked == false && it.msisdn.isNullOrEmpty().not() }?.map { it.msisdn.orEmpty() }.orEmpty())
        addAll(prepaid?.filter { it.msisdn.isNullOrEmpty().not() }?.map { it.msisdn.orEmpty() }.orEmpty())
    }

fun Engagement.getAllPostpaidMobileIds() =
    mutableListOf<String>().apply {
        // Uses the same filter as getAllMsisdn but returns ids, so a SIM-locked line adds nothing
        // even if it has a number.
        addAll(postpaidMobile?.filter { it.engagementStatus?.isSimLocked == false && it.msisdn.isNullOrEmpty().not() }?.map { it.id }.orEmpty())
    }

fun Engagement.getAllRoamingMsisdn() =
    mutableListOf<String>().apply {
        // Once isSimLocked == false passes, engagementStatus is known to be non-null, so
        // isRoamingBlocked is read without a safe call.
        addAll(postpaidMobile?.filter { it.engagementStatus?.isSimLocked == false && it.engagementStatus.isRoamingBlocked.not() && it.msisdn.isNullOrEmpty().not() }?.map { it.msisdn.orEmpty() }.orEmpty())
        addAll(postpaidMobileBroadband?.filter { it.engagementStatus?.isSimLocked == false && it.engagementStatus.isRoamingBlocked.not() && it.msisdn.isNullOrEmpty().not() }?.map { it.msisdn.orEmpty() }.orEmpty())
        // Prepaid entries get no roaming check.
        addAll(prepaid?.filter { it.msisdn.isNullOrEmpty().not() }?.map { it.msisdn.orEmpty() }.orEmpty())
    }

/**
 * Builds a new instance on each read, with empty lists rather than nulls.
 */
val Engagement.Empty: Engagement
    get() = Engagement(
        postpaidMobile = emptyList(),
        postpaidMobileBroadband = emptyList(),
        broadband = emptyList(),
        hardware = emptyList(),
        tv = emptyList(),
        fixedTelephony = emptyList(),
        bundle = emptyList(),
        prepaid = emptyList()
    )

val Engagement.isEmpty: Boolean
    get() {
        return postpaidMobile.isNullOrEmpty() &&
                postpaidMobileBroadband.isNullOrEmpty() &&
                broadband.isNullOrEmpty() &&
                hardware.isNullOrEmpty() &&
                tv.isNullOrEmpty() &&
                fixedTelephony.isNullOrEmpty() &&
                bundle.isNullOrEmpty() &&
                prepaid.isNullOrEmpty()
    }

/**
 * The exact negation of isEmpty: true when any category holds at least one entry.
 */
val Engagement.isNotEmpty: Boolean
    get() {
        return postpaidMobile.isNullOrEmpty().not() ||
                postpaidMobileBroadband.isNullOrEmpty().not() ||
                broadband.isNullOrEmpty().not() ||
                hardware.isNullOrEmpty().not() ||
                tv.isNullOrEmpty().not() ||
                fixedTelephony.isNullOrEmpty().not() ||
                bundle.isNullOrEmpty().not() ||
                prepaid.isNullOrEmpty().not()
    }
