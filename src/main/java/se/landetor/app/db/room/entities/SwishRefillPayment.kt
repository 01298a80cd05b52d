/*
 * Groups a token, a refill payment request body and an msisdn.
 */
package se.landetor.app.db.room.entities

import se.landetor.app.model.tanka.SwishRefillPaymentRequest

class SwishRefillPayment(
        val token: String,
        val paymentBody: SwishRefillPaymentRequest,
        val msisdn: String
)
