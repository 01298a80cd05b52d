/*
 * Maps a card type string to a card brand and its icon resource, matching case-insensitively
 * against each constant's aliases.
 */
package se.landetor.app.model.tanka

import se.landetor.android.R

enum class CreditCardType(val iconId: Int, private vararg val stringTypes: String) {
  VISA(R.drawable.ic_visa, "VISA"),
  MASTERCARD(R.drawable.ic_mastercard, "MASTERCARD", "MC"),

  /** Used when a card has no masked number. It has no visible icon. */
  ABSENT(android.R.color.transparent),
  OTHER(R.drawable.ic_mycards) {
    override fun matches(stringType: String): Boolean {
      return true
    }
  };

  open fun matches(stringType: String): Boolean {
    // Example: "mc" and "Mc" both match MASTERCARD.
    return stringTypes.any { stringType.equals(it, true) }
  }

  companion object {
    @JvmStatic
    fun get(stringType: String?, maskedNumber: String?): CreditCardType = when {
      maskedNumber == null -> ABSENT
      stringType != null -> values().first { it.matches(stringType) }
      else -> OTHER
    }
  }
}
