/*
 * Holds only the amount to pay and, unlike the card requests, is not Parcelable.
 */
package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.remote.common.data.T2Money

data class PaySwishMobileInvoiceRequest(
    val amount: T2Money
)
