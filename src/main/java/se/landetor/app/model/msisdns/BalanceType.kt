/*
 * Each constant reads one balance figure from a Msisdn as a Double. isRefillExecuted compares that
 * figure with a reading taken earlier to tell whether the balance has grown.
 */
package se.landetor.app.model.msisdns

import util.toNonNull

import se.landetor.app.model.facades.getBoostExpireDate
import se.landetor.app.model.facades.getCurrentCoreAmount
import se.landetor.app.model.facades.getCurrentDataAmount
import se.landetor.app.model.facades.getCurrentRowDataAmount

enum class BalanceType {

    CORE {
        override fun getValue(msisdn: Msisdn): Double? = msisdn.getCurrentCoreAmount().value()
    },
    DATA {
        override fun getValue(msisdn: Msisdn): Double? = toNonNull(msisdn.getCurrentDataAmount()).value()
    },
    ROW {
        // No row amount yields 0.0, not null.
        override fun getValue(msisdn: Msisdn): Double? =
            msisdn.getCurrentRowDataAmount()?.let { toNonNull(it).value() } ?: 0.0
    },
    BOOST {
        // Expiry time of the boost in milliseconds, 0 when there is none.
        override fun getValue(msisdn: Msisdn): Double? =
            (msisdn.getBoostExpireDate()?.time ?: 0L).toDouble()
    };

    abstract fun getValue(msisdn: Msisdn): Double?

    fun isRefillExecuted(msisdn: Msisdn, beforeRefill: Double?): Boolean {
        // With no current reading, no refill is reported.
        val currentBalance = getValue(msisdn) ?: return false
        with(beforeRefill) {
            // Requires a strict rise: before 5.0 and now 5.0 gives false, while now 6.0 gives
            // true.
            return this != null && currentBalance > this
        }
    }
}
