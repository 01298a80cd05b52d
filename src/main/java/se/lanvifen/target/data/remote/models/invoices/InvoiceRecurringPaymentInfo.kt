/*
 * Holds recurring payment details for an invoice: payment type, optional card network and number,
 * the payment date and an optional failover date.
 */
package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.di.Default
import java.util.Date

data class InvoiceRecurringPaymentInfo(
    val autoPaymentType: AutoPaymentType,
    val network: Network?,
    val cardNumber: String?,
    val autoPaymentDate: Date,
    val failoverExtraDate: Date?
) {

    enum class AutoPaymentType {
        DIRECT_DEBIT,
        CARD,
        @Default
        UNKNOWN
    }

    enum class Network {
        VISA,
        MASTERCARD,
        UNKNOWN
    }
}
