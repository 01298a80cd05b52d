/*
 * Describes a subscriber's balance response: an msisdn, several nullable lists of buckets grouped
 * by kind, and one monetary bucket. Every bucket class implements ICoreBalanceBucket, so code that
 * reads capacity, consumption, dates or units can handle boost, call, base, extra and messaging
 * buckets the same way. The classes differ only in whether they carry a balanceType enum and which
 * values it allows. LocationValidity links a bucket to the caller's CurrentLocation through
 * isConsumable. Each enum here marks its UNKNOWN value with the project's Default annotation.
 */
package se.lanvifen.target.data.remote.models.customer.balances

import se.lanvifen.target.data.di.Default
import se.lanvifen.target.data.remote.common.data.CurrentLocation
import java.util.Date

/**
 * All fields are nullable, so callers must handle both a missing list and an empty one.
 */
data class GetCoreBalancesResponse(
    val msisdn: String?,
    val baseBuckets: List<BaseCoreBalanceBucket>?,
    val extraBuckets: List<ExtraCoreBalanceBucket>?,
    val boostBuckets: List<CoreBalanceBucket>?,
    val callBuckets: List<CoreBalanceBucket>?,
    val messagingBuckets: List<MessagingBalanceBucket>?,
    val monetaryBucket: MonetaryBucket?
) {

    /**
     * Common contract for every bucket kind, letting one list of ICoreBalanceBucket mix base,
     * extra, boost, call and messaging buckets.
     */
    interface ICoreBalanceBucket {
        val offerId: Int
        val originalCapacity: Double
        val consumed: Double
        val capacity: Double
        val isUnlimited: Boolean
        val unlimitedMode: UnlimitedMode
        val expirationDate: Date
        val renewalDate: Date?
        val isPrepaid: Boolean
        val isActive: Boolean
        val savedData: Double
        val locationValidity: LocationValidity?
        val startDate: Date?
        val name: String?
        val balanceUnit: BalanceUnit
        val showToCustomer: Boolean
        val lastRenewalDate: Date?
        val isRecurring: Boolean?

        fun isValid(): Boolean {
            // Only checks that validity data is present, not what it holds. LocationValidity()
            // with all defaults still passes here, even though its isConsumable returns false for
            // every location.
            return locationValidity != null
        }
    }

    /**
     * Buckets from the baseBuckets list; balanceType separates BASE from FUP buckets.
     */
    data class BaseCoreBalanceBucket(
        val balanceType: BalanceType,
        override val offerId: Int,
        override val originalCapacity: Double,
        override val consumed: Double,
        override val capacity: Double,
        override val isUnlimited: Boolean,
        override val unlimitedMode: UnlimitedMode,
        override val expirationDate: Date,
        override val renewalDate: Date?,
        override val isPrepaid: Boolean,
        override val savedData: Double,
        override val isActive: Boolean,
        override val locationValidity: LocationValidity?,
        override val startDate: Date?,
        override val name: String?,
        override val balanceUnit: BalanceUnit,
        override val showToCustomer: Boolean,
        override val lastRenewalDate: Date?,
        override val isRecurring: Boolean?
    ) : ICoreBalanceBucket {

        /**
         * Allowed values for base buckets only; the other bucket classes define their own separate
         * BalanceType enums.
         */
        enum class BalanceType {
            BASE,
            FUP,
            @Default
            UNKNOWN
        }
    }

    /**
     * Used for both boostBuckets and callBuckets and has no balanceType. Like the extra and
     * messaging buckets, it puts name before startDate in the constructor, while
     * BaseCoreBalanceBucket uses the reverse order. Positional construction must therefore follow
     * each class's own order.
     */
    data class CoreBalanceBucket(
        override val offerId: Int,
        override val originalCapacity: Double,
        override val consumed: Double,
        override val capacity: Double,
        override val isUnlimited: Boolean,
        override val unlimitedMode: UnlimitedMode,
        override val expirationDate: Date,
        override val renewalDate: Date?,
        override val isPrepaid: Boolean,
        override val savedData: Double,
        override val isActive: Boolean,
        override val locationValidity: LocationValidity?,
        override val name: String?,
        override val startDate: Date?,
        override val balanceUnit: BalanceUnit,
        override val showToCustomer: Boolean,
        override val lastRenewalDate: Date?,
        override val isRecurring: Boolean?
    ) : ICoreBalanceBucket

    /**
     * Buckets from extraBuckets; balanceType separates INTERNATIONAL from EXTRA.
     */
    data class ExtraCoreBalanceBucket(

        val balanceType: BalanceType,
        override val offerId: Int,
        override val originalCapacity: Double,
        override val consumed: Double,
        override val capacity: Double,
        override val isUnlimited: Boolean,
        override val unlimitedMode: UnlimitedMode,
        override val expirationDate: Date,
        override val renewalDate: Date?,
        override val isPrepaid: Boolean,
        override val savedData: Double,
        override val isActive: Boolean,
        override val locationValidity: LocationValidity?,
        override val name: String?,
        override val startDate: Date?,
        override val balanceUnit: BalanceUnit,
        override val showToCustomer: Boolean,
        override val lastRenewalDate: Date?,
        override val isRecurring: Boolean?
    ) : ICoreBalanceBucket {

        enum class BalanceType {
            INTERNATIONAL,
            EXTRA,
            @Default
            UNKNOWN
        }
    }

    /**
     * Buckets from messagingBuckets; balanceType separates SMS from MMS.
     */
    data class MessagingBalanceBucket(
        val balanceType: BalanceType,
        override val offerId: Int,
        override val originalCapacity: Double,
        override val consumed: Double,
        override val capacity: Double,
        override val isUnlimited: Boolean,
        override val unlimitedMode: UnlimitedMode,
        override val expirationDate: Date,
        override val renewalDate: Date?,
        override val isPrepaid: Boolean,
        override val savedData: Double,
        override val isActive: Boolean,
        override val locationValidity: LocationValidity?,
        override val name: String?,
        override val startDate: Date?,
        override val balanceUnit: BalanceUnit,
        override val showToCustomer: Boolean,
        override val lastRenewalDate: Date?,
        override val isRecurring: Boolean?
    ) : ICoreBalanceBucket {

        enum class BalanceType {
            SMS,
            MMS,
            @Default
            UNKNOWN
        }
    }

    enum class UnlimitedMode {
        NOT_APPLICABLE,
        DAILY_CAP_50GB,
        UNLIMITED,
        @Default
        UNKNOWN
    }

    /**
     * Unit for a bucket's capacity, consumed and originalCapacity values. MonetaryBucket does not
     * use it and keeps its unit as a plain string.
     */
    enum class BalanceUnit {
        SECONDS,
        ST,
        BYTES,
        ORE,
        SEK,
        MB,
        @Default
        UNKNOWN
    }

    /**
     * All parameters have defaults, so a partial payload still builds an object; with every
     * default in place, isConsumable is false everywhere.
     */
    data class LocationValidity(
        val consumableInEu: Boolean = false,
        val packageName: PackageName? = null,
        val countries: List<String>? = null,
        val mccs: List<Int>? = null
    ) {
        /**
         * Returns true if either the current mcc is in mccs, or the location is in the EU and the
         * bucket allows EU use. Example: with mccs [240], mcc 240 gives true. With mccs null,
         * euMember true and consumableInEu true, it also gives true. With mccs null outside the
         * EU, it gives false. Null mccs counts as no match rather than an error.
         */
        fun isConsumable(currentLocation: CurrentLocation): Boolean {
            return (mccs?.contains(currentLocation.mcc) ?: false) ||
                    (currentLocation.euMember && consumableInEu)
        }

        enum class PackageName {
            SWEDEN,
            SWEDEN_EU_EEA,
            EUROPE_EU_EEA,
            EUROPE_EU_EEA_PLUS,
            ASIA,
            AFRICA,
            NORTH_AMERICA,
            CENTRAL_AMERICA,
            SOUTH_AMERICA,
            EUROPE_NON_EU_EEA,
            AUSTRALIA,
            BOOST_24H,
            BOOST_WEEK,
            VACATION_DATA,
            EXTRA_NON_EU_EEA,
            @Default
            UNKNOWN
        }
    }

    /**
     * Holds a money balance apart from the capacity buckets; it does not implement
     * ICoreBalanceBucket.
     */
    data class MonetaryBucket(
        val amount: Double,
        val unit: String?
    )
}
