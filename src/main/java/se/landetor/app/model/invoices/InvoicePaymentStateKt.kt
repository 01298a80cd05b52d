/*
 * A null state, or any status besides ON, counts as not on.
 */
package se.landetor.app.model.invoices

fun AutoPaymentState?.isOn(): Boolean = this?.status == AutoPaymentStatus.ON
