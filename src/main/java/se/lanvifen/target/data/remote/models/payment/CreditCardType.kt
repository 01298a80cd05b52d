/*
 * Turns a card's type string into a card type, with ABSENT whenever there is no masked number.
 */
package se.lanvifen.target.data.remote.models.payment

/** Enum values for different credit card types. */
enum class CreditCardType(private vararg val stringTypes: String) {

    VISA("VISA"),
    MASTERCARD("MASTERCARD", "MC"),
    ABSENT,
    OTHER {
        override fun matches(stringType: String) = true
    };

    open fun matches(stringType: String) = stringTypes.any { stringType.equals(it, true) }

    companion object {

        @JvmStatic
        fun get(stringType: String?, maskedNumber: String?): CreditCardType {
            // Entries are tried in declared order; ABSENT never matches and OTHER always does, so
            // "mc" gives MASTERCARD and "AMEX" gives OTHER.
            return when {
                maskedNumber == null -> ABSENT
                stringType == null -> OTHER
                else -> entries.first { it.matches(stringType) }
            }
        }
    }
}
