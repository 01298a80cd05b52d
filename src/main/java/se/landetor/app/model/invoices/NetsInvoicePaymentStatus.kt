/*
 * Lists invoice payment states. Only Succeeded passes true to the constructor, so isSuccess() is
 * true for Succeeded alone.
 */
package se.landetor.app.model.invoices

import se.lanvifen.target.data.di.Default

enum class NetsInvoicePaymentStatus(private val isSuccess: Boolean = false) {
    Received,
    Started,
    Initiated,
    Succeeded(true),
    Failed,
    Canceled,
    @Default
    NotSet;

    fun isSuccess(): Boolean {
        return isSuccess
    }
}
