/*
 * Models one invoice as plain immutable data: account and invoice identifiers, brand, payment and
 * delivery settings, status, money amounts, dates, collection treatment details and the actions
 * offered on it. Nested enums hold the categorical fields, and most pair a NONE entry with an
 * UNKNOWN entry carrying the @Default annotation.
 */
package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.di.Default
import se.lanvifen.target.data.remote.common.data.T2Money
import java.util.Date

/**
 * As a data class it gets value equality and copy(); six fields are nullable, while issueDate,
 * dueDate and both T2Money amounts are always required.
 */
data class Invoice(
    val accountId: String,
    val invoiceNumber: String,
    val ocrNumber: String,
    val brand: Brand,
    val invoicePaymentMethod: InvoicePaymentMethod,
    val deliveryMethod: DeliveryMethod,
    val invoiceMedia: InvoiceMedia,
    val treatInvoiceAsUnpaid: Boolean,
    val status: Status,
    val type: Type,
    val plusgiro: String?,
    val bankgiro: String?,
    val amount: T2Money,
    val dueAmount: T2Money,
    val issueDate: Date,
    val dueDate: Date,
    val blockedUntilDate: Date?,
    val paidDate: Date?,
    val treatmentProcessCode: String?,
    val treatmentProcessName: TreatmentProcessName,
    val treatmentStep: TreatmentStep,
    val productsInInvoice: List<String>,
    val callToAction: CallToAction,
    val autoPaymentInfo: InvoiceRecurringPaymentInfo?
) {
    enum class Brand {
        NONE, COMHEM, BOXER, TELE2, LANDETOR, COMPLAY, TELE2_B2B_MICRO, @Default UNKNOWN
    }

    enum class Status {
        NONE, PAID, UNPAID, OVERDUE, WRITTEN_OFF, @Default UNKNOWN
    }

    enum class Type {
        NONE, DEBIT, CREDIT, @Default UNKNOWN
    }

    enum class TreatmentProcessName {
        NONE, NEW_TELE2, OLD_COMHEM_BOXER, @Default UNKNOWN
    }

    enum class InvoicePaymentMethod {
        NONE, AUTO_PAYMENT, EINVOICE, AUTOGIRO, @Default UNKNOWN
    }

    enum class DeliveryMethod {
        /**
         * Lists the same entries as InvoiceMedia plus KIVRA, so a value of one enum cannot always
         * be mapped by name to the other.
         */
        NONE, AUTOGIRO, AUTO_PAYMENT, EINVOICE, INTERNAL_INVOICE, PAPER_INVOICE, PDF_INVOICE, SVE_INVOICE, EMAIL_INVOICE, KIVRA, @Default UNKNOWN
    }

    enum class InvoiceMedia {
        NONE, AUTOGIRO, AUTO_PAYMENT, EINVOICE, INTERNAL_INVOICE, PAPER_INVOICE, PDF_INVOICE, SVE_INVOICE, EMAIL_INVOICE, @Default UNKNOWN
    }

    enum class TreatmentStep {
        NOT_STARTED, COLLECTION, COLLECTION_FINISHED, COLLECTION_SOLD, REMINDER, REMINDER_SMS, EQUIPMENT_CLOSED, EQUIPMENT_OPEN, EQUIPMENT_CLOSING_SMS, SERVICES_CLOSED, @Default UNKNOWN
    }

    enum class FilterType {
        ALL, OPEN, CLOSED
    }

    /**
     * All six flags default to false, so building this with no arguments offers no actions.
     */
    data class CallToAction(
            val isPayable: Boolean = false,
            val showDownloadPdfButton: Boolean = false,
            val showChangeToEInvoiceButton: Boolean = false,
            val showChangeToPdfInvoiceButton: Boolean = false,
            val showChangeToDirectDebitButton: Boolean = false,
            val showPostponePaymentButton: Boolean = false
    )
}
