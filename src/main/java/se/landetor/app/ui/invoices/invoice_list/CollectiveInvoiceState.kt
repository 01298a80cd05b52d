/*
 * Three states for collective invoices, with None carrying the Default annotation.
 */
package se.landetor.app.ui.invoices.invoice_list

import se.lanvifen.target.data.di.Default

enum class CollectiveInvoiceState {
    Promo, Settings, @Default None
}
