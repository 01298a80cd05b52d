package se.lanvifen.target.data.remote.models.customer.balances

import se.lanvifen.target.presentation.util.DateHelper
import java.util.Date
import kotlin.math.max

/**
 * A helper class for managing data balance.
 */
data class TotalBalance(
        /**
         * The data consumed from the [total].
         */
        val consumed: Double = 0.0,

        /**
         * The amount of data bought.
         */
        val capacity: Double = 0.0,

        /**
         * The original amount of data bought.
         */
        val originalCapacity: Double = 0.0,

        /**
         * The amount of data set to renew.
         */
        val renewal: Double = 0.0,

        /**
         * The amount of data saved from last period.
         */
        val savedData: Double = 0.0,

        /**
         * The date when the data expires.
         */
        val expirationDate: Date? = null,

        /**
         * The date when the data is set to renew.
         */
        val renewalDate: Date? = null,

        /**
         * The date when the balance period started.
         */
        val startDate: Date? = null,

        /**
         * Determines if the balances contains unlimited data.
         */
        val isUnlimited: Boolean = false,

        /**
         * Whether the balance is active.
         */
        val isActive: Boolean = true,

        /**
         * The data buckets found in this state.
         */
        val buckets: List<CoreBucket> = emptyList()
) {
    /**
     * Returns the available amount of data that can be consumed.
     *
     * @return The amount of available data.
     */
    fun available(): Double = max(0.0, total() - consumed)

    /**
     * Returns the number of days left before this balance expires.
     *
     * @return The number of days, as integer.
     */
    fun daysLeft(): Int {
        val today = Date()
        val expirationDate = expirationDate
        // A missing expiry date falls through the elvis to 0, so callers cannot tell "no expiry"
        // from "expired". Use expiresIn() to get null instead.
        return when {
            expirationDate == null -> null
            today > expirationDate -> 0
            else -> DateHelper.calendarDaysBetween(today, expirationDate)
        } ?: 0
    }

    /**
     * Returns the number of days before this balance expires.
     *
     * @return The number of days, as integer! Returns null if this balance does not expire.
     */
    fun expiresIn(): Int? {
        val today = Date()
        return when {
            expirationDate == null -> null
            // A past expiry date is clamped to 0, so the result is never negative. Null means only
            // that no expiry date is set.
            today > expirationDate -> 0
            else -> DateHelper.calendarDaysBetween(today, expirationDate)
        }
    }

    /**
     * Checks if this is a recurring balance. If the list of buckets is not null nor empty, and at least
     * one of the buckets is recurring, then the balance is treated to be recurring.
     *
     * @return `true` if it is recurring, `false` otherwise.
     */
    fun isRecurring(): Boolean {
        if (buckets?.isEmpty() == true) {
            return false
        }

        // A bucket whose isRecurring is null counts as not recurring. An empty list has already
        // returned false above.
        return buckets.any { it.isRecurring == true }
    }

    /**
     * Returns the share of available data.
     *
     * @return The share, as a fraction of the total.
     */
    fun percentageData(): Double {
        val total = total()
        // Totals under 100 report 0.0, which also covers a zero total. Example: total 2048 and
        // consumed 512 give 1536 / 2048 = 0.75.
        return if (total < 100) {
            0.0
        } else {
            available() / total
        }
    }

    /**
     * Returns the share of days left in this period.
     *
     * @return The days left as a fraction of the total days.
     */
    fun percentageDays(): Float {
        // totalDays() is 0 when either date is missing, and the guard avoids a NaN or infinite
        // share. Example: 12 days left of 30 gives 0.4.
        val totalDays = totalDays().toFloat()
        return if (totalDays == 0f) {
            0f
        } else {
            daysLeft() / totalDays
        }
    }

    /**
     * Returns the data that will renew in the next cycle.
     *
     * @return The amount of data.
     */
    fun renewal(): Double = renewal

    /**
     * Returns the number of days left before the date to renew this balance.
     *
     * @return The number of days, as integer.
     */
    fun renewalDaysLeft(): Int {
        val today = Date()
        val renewalDate = renewalDate
        return when {
            // As in daysLeft(), a missing renewal date becomes 0, the same value as a past date.
            renewalDate == null -> null
            today > renewalDate -> 0
            else -> DateHelper.calendarDaysBetween(today, renewalDate)
        } ?: 0
    }

    /**
     * Returns the amount of data bought this period.
     *
     * @return The amount of data.
     */
    fun total(): Double = originalCapacity + savedData

    /**
     * Returns the number of days bought for this period.
     *
     * @return The number of days.
     */
    private fun totalDays(): Int {
        // A span is counted only when both dates are set. Otherwise the period counts as 0 days.
        expirationDate?.let { expirationDate ->
            startDate?.let { startDate ->
                return DateHelper.calendarDaysBetween(startDate, expirationDate)
            }
        }
        return 0
    }

    /**
     * @return `true` if there is a very low level of data left, `false` otherwise.
     */
    fun hasLowSurf(): Boolean = available() / 1024 < .5

    /**
     * @return `true` there is no data left for the subscription, `false` otherwise.
     */
    fun hasNoSurf(): Boolean = available() == 0.0

    /**
     * Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, matching
     * Double.hashCode() in hashCode().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalBalance) return false

        if (consumed.compareTo(other.consumed) != 0) return false
        if (capacity.compareTo(other.capacity) != 0) return false
        if (originalCapacity.compareTo(other.originalCapacity) != 0) return false
        if (renewal.compareTo(other.renewal) != 0) return false
        if (savedData.compareTo(other.savedData) != 0) return false
        if (expirationDate != other.expirationDate) return false
        if (renewalDate != other.renewalDate) return false
        if (startDate != other.startDate) return false
        if (isUnlimited != other.isUnlimited) return false
        if (isActive != other.isActive) return false
        if (buckets != other.buckets) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals() compares. Add or remove a field in both together.
     */
    override fun hashCode(): Int {
        var result = consumed.hashCode()
        result = 31 * result + capacity.hashCode()
        result = 31 * result + originalCapacity.hashCode()
        result = 31 * result + renewal.hashCode()
        result = 31 * result + savedData.hashCode()
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (renewalDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + isUnlimited.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + buckets.hashCode()
        return result
    }

    override fun toString(): String {
        return "TotalBalance(" +
                "consumed=$consumed, " +
                "capacity=$capacity, " +
                "originalCapacity=$originalCapacity, " +
                "renewal=$renewal, " +
                "savedData=$savedData, " +
                "expirationDate=$expirationDate, " +
                "renewalDate=$renewalDate, " +
                "startDate=$startDate, " +
                "isUnlimited=$isUnlimited, " +
                "isActive=$isActive, " +
                "buckets=$buckets" +
                ")"
    }
}
