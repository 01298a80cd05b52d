/*
 * Lists the refill status values and provides a parser that turns a string back into an entry.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillStatus(val value: String) {
    SAVED_NUMBER("saved_number"),
    MANUAL_INPUT("manual_input");

    override fun toString() = value

    companion object {
        /**
         * Null or empty input returns null. Otherwise the match ignores case, so "Saved_Number"
         * gives SAVED_NUMBER and an unknown string gives null.
         */
        fun String?.toRefillStatus(): RefillStatus? {
            var retval: RefillStatus? = null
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
