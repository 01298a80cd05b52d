/*
 * Adds derived status flags and amounts to Invoice: unpaid covers UNPAID and OVERDUE, collection
 * covers three treatment steps, and paid means neither.
 */
@file:JvmName("InvoiceKt")

package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.invoices.Invoice.DeliveryMethod
import se.lanvifen.target.data.remote.models.invoices.Invoice.Status
import se.lanvifen.target.data.remote.models.invoices.Invoice.TreatmentStep
import se.lanvifen.target.presentation.util.DateHelper
import kotlin.math.abs

val Invoice.isInkasso: Boolean
    get() = treatmentStep == TreatmentStep.COLLECTION || treatmentStep == TreatmentStep.COLLECTION_FINISHED || treatmentStep == TreatmentStep.COLLECTION_SOLD

val Invoice.isOverdue: Boolean
    get() = status == Status.OVERDUE

val Invoice.isUnpaid: Boolean
    get() = status == Status.UNPAID || status == Status.OVERDUE

val Invoice.isPaid: Boolean
    get() = !isUnpaid && !isInkasso

fun Invoice.dueDateDaysMissed(): Int {
    val days = DateHelper.getDiffTo(dueDate).toDays().toInt()
    // Only a negative difference counts as missed days, so -3 becomes 3, while zero or positive
    // gives 0.
    return if (days < 0) abs(days) else 0
}

fun Invoice.amountToPay(): T2Money {
    // A positive due amount on an invoice not marked PAID wins; otherwise the full amount is
    // returned.
    return if (status != Status.PAID && dueAmount.amount > 0.0) {
        dueAmount
    } else {
        amount
    }
}

/**
 * Overdue invoices always notify; unpaid ones only when not paid by AUTO_PAYMENT or AUTOGIRO.
 */
val Invoice.isUnpaidNotifiable: Boolean
    get() = status == Status.OVERDUE || (status == Status.UNPAID && deliveryMethod != DeliveryMethod.AUTO_PAYMENT && deliveryMethod != DeliveryMethod.AUTOGIRO)
