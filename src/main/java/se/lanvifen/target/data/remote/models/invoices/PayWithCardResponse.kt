/*
 * Parcelable result holding a transaction id and a payment request token that may be null.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayWithCardResponse(
    val internalTransactionId: String,
    val paymentRequestToken: String?,
) : Parcelable
