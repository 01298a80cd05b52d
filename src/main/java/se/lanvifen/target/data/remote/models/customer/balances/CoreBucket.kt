/*
 * Holds one balance bucket as a flat data class that can be built directly or copied from a
 * GetCoreBalancesResponse.ICoreBalanceBucket. Its methods derive amounts from the capacity fields,
 * and remaining time from the dates measured against the current clock.
 */
package se.lanvifen.target.data.remote.models.customer.balances

import java.util.Date

data class CoreBucket(
    val type: Type,
    val offerId: Int = 0,
    val name: String = "",
    val consumed: Double = 0.0,
    val capacity: Double = 0.0,
    val originalCapacity: Double = 0.0,
    val savedData: Double = 0.0,
    val expirationDate: Date? = null,
    val renewalDate: Date? = null,
    val isRecurring: Boolean? = null,
    val startDate: Date? = null,
    val isUnlimited: Boolean = false,
    val unlimitedMode: GetCoreBalancesResponse.UnlimitedMode = GetCoreBalancesResponse.UnlimitedMode.UNKNOWN,
    val isActive: Boolean = true,
    val locationValidity: GetCoreBalancesResponse.LocationValidity = GetCoreBalancesResponse.LocationValidity(),
    val balanceUnit: GetCoreBalancesResponse.BalanceUnit = GetCoreBalancesResponse.BalanceUnit.UNKNOWN,
    val showToCustomer: Boolean,
    val lastRenewalDate: Date?,
) {
    /**
     * Copies each field one to one, except that a null name becomes an empty string and a null
     * locationValidity becomes a default LocationValidity.
     */
    constructor(type: Type, bucket: GetCoreBalancesResponse.ICoreBalanceBucket) : this(
        type = type,
        offerId = bucket.offerId,
        name = bucket.name ?: "",
        consumed = bucket.consumed,
        capacity = bucket.capacity,
        originalCapacity = bucket.originalCapacity,
        savedData = bucket.savedData,
        expirationDate = bucket.expirationDate,
        renewalDate = bucket.renewalDate,
        isRecurring = bucket.isRecurring,
        startDate = bucket.startDate,
        isUnlimited = bucket.isUnlimited,
        unlimitedMode = bucket.unlimitedMode,
        isActive = bucket.isActive,
        locationValidity = bucket.locationValidity ?: GetCoreBalancesResponse.LocationValidity(),
        balanceUnit = bucket.balanceUnit,
        showToCustomer = bucket.showToCustomer,
        lastRenewalDate = bucket.lastRenewalDate,
    )

    enum class Type {
        BASE,
        FUP,
        CALL,
        SMS,
        MMS,
        BOOST,
        EXTRA,
        INTERNATIONAL,
        UNKNOWN,
    }

    /**
     * Built from originalCapacity rather than capacity, for example originalCapacity 10.0 plus
     * savedData 2.0 gives 12.0.
     */
    fun total() = originalCapacity + savedData

    /**
     * Clamped at zero, so with a total of 12.0 and consumed 15.0 the result is 0.0 rather than
     * -3.0.
     */
    fun available() = (total() - consumed).coerceAtLeast(0.0)

    /**
     * Yields 0 when either date is missing, which remainingDurationPercentage treats as having no
     * usable duration.
     */
    private fun totalDurationMillis() =
        if (expirationDate == null || startDate == null) 0L
        else expirationDate.time - startDate.time

    /**
     * Non-negative milliseconds left before [expirationDate].
     * Returns 0 if the current time is past [expirationDate], or if it is missing.
     */
    fun remainingDurationMillis(): Long {
        val now = Date()
        // Returning early here keeps the result from going negative after expiry.
        if (expirationDate == null || now > expirationDate) return 0
        return expirationDate.time - now.time
    }

    /**
     * Fraction of the total duration between [startDate] and [expirationDate] that remains.
     * Returns 0.0 if either value is missing (then use [remainingDurationMillis] instead.)
     */
    fun remainingDurationPercentage(): Float {
        val totalMillis = totalDurationMillis().toFloat()
        // Guards against division by zero. For example, a start at 0 ms, expiry at 100000 ms and
        // now at 75000 ms gives 25000 / 100000 = 0.25.
        if (totalMillis == 0.0f) return 0.0f
        return remainingDurationMillis() / totalMillis
    }
}
