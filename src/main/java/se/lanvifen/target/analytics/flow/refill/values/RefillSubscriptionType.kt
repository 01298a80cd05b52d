/*
 * Lists the subscription types for refill tracking and adds a companion extension that parses a
 * string into an entry.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillSubscriptionType(val value: String) {
    MOBILE_TELEPHONY_SUBSCRIPTION("mobile_telephony_subscription"),
    MOBILE_TELEPHONY_PREPAID("mobile_telephony_prepaid")
    ;
    override fun toString(): String = value

    companion object {
        /**
         * Null or empty input returns null. Otherwise the loop checks every entry without stopping
         * early and compares case-insensitively, so "Mobile_Telephony_Prepaid" maps to
         * MOBILE_TELEPHONY_PREPAID.
         */
        fun String?.toSubscriptionType(): RefillSubscriptionType? {
            var retval: RefillSubscriptionType? = null
            if (this.isNullOrEmpty()) {
                return retval
            }
            entries.forEach {
                if (it.value.equals(other = this, ignoreCase = true)) {
                    retval = it
                }
            }
            return retval
        }
    }
}
