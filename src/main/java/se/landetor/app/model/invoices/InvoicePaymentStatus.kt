/*
 * Invoice payment states, with IN_PROGRESS marked @Default.
 */
package se.landetor.app.model.invoices

import se.lanvifen.target.data.di.Default

enum class InvoicePaymentStatus {
    @Default
    IN_PROGRESS,
    CHARGED,
    REFUNDED,
    FAILED
}
