/*
 * Request body for changing a price plan. It carries the consents, an SSN with its validation
 * method, an optional BankId order reference and the target priceplanId. Each of the three
 * secondary constructors leaves paymentMethod null.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass
import se.landetor.app.utils.ConsentAcceptanceResult

@JsonClass(generateAdapter = true)
class ChangePriceplanRequest(
  val consents: List<ConsentAcceptanceResult> = emptyList(),
  val ssnValidationMethod: String?,
  val paymentMethod: String?,
  val priceplanId: Long,
  val ssn: String?,
  val bankIdOrderRef: String?,
) {
  /**
   * The NewSim and BankId values become ssnValidationMethod when the matching secondary
   * constructor is used.
   */
  companion object {
    private const val METHOD_NEW_SIM = "NewSim"
    private const val METHOD_BANK_ID = "MobiltBankId"
    private const val METHOD_CREDIT_CARD = "CreditCard"
  }

  /** Consents-only (no payment method, no SSN validation). */
  constructor(consents: List<ConsentAcceptanceResult>, priceplanId: Long) :
    this(consents, null, null, priceplanId, null, null)

  /** SSN validated by NewSim. */
  constructor(consents: List<ConsentAcceptanceResult>, priceplanId: Long, ssn: String) :
    this(consents, METHOD_NEW_SIM, null, priceplanId, ssn, null)

  /** SSN validated by BankId. */
  constructor(consents: List<ConsentAcceptanceResult>, priceplanId: Long, ssn: String?, bankIdOrderRef: String?) :
    this(consents, METHOD_BANK_ID, null, priceplanId, ssn, bankIdOrderRef)
}
