/*
 * Holds refill eligibility flags decoded from JSON and derives two boolean conditions from them.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass
import config.FlagHolder

@JsonClass(generateAdapter = true)
data class Eligibility(
    val isEligibleForRefill: Boolean,
    val isLandetorMsisdn: Boolean = false,
    val isPrepaid: Boolean = false,
    val userMessage: String? = null,
    val additionalInfo: String? = null,
    val remindCustomerToRegister: Boolean? = null
) {

    /**
     * This is recomputed on each read; a null or false remindCustomerToRegister yields false
     * whatever FlagHolder holds.
     */
    val showRefillRegisterHintDialog: Boolean
        get() = remindCustomerToRegister == true && FlagHolder.refillRegisterHint

    fun isNotRegisteredPrepaidCard() = !isEligibleForRefill && isPrepaid
}
