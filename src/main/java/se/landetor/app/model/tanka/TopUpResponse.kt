package se.landetor.app.model.tanka

import se.landetor.app.model.settings.CreditCard

/**
 * Holds a top-up result with either a full CreditCard or only its id. Each secondary constructor
 * sets the other one to null, while the primary constructor allows both to be set.
 */
class TopUpResponse(
  val orderId: String,
  val isEmailSent: Boolean,
  val creditCard: CreditCard?,
  val creditCardId: Long?,
) {

  constructor(orderId: String, isEmailSent: Boolean, creditCard: CreditCard?) : this(
      orderId = orderId,
      isEmailSent = isEmailSent,
      creditCard = creditCard,
      creditCardId = null
  )

  constructor(orderId: String, isEmailSent: Boolean, creditCardId: Long?) : this(
      orderId = orderId,
      isEmailSent = isEmailSent,
      creditCard = null,
      creditCardId = creditCardId
  )
}
