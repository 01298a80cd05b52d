/*
 * Holds an amount plus an optional phone number that stays null when the caller omits it.
 */
package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.remote.common.data.T2Money

data class PaySwishWebInvoiceRequest(
    val phoneNumber: String? = null,
    val amount: T2Money,
)
