/*
 * Holds an invoice number, payment id and payment request token together.
 */
package se.landetor.app.db.room.entities

class SwishInvoicePayment(
    val invoiceNumber: String,
    val paymentId: String,
    val paymentRequestToken: String
)
