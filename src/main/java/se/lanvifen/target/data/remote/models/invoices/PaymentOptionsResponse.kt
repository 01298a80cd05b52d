/*
 * Parcelable holder of payment options whose items list may itself be null, not just empty.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentOptionsResponse(
    val items: List<PaymentOption>?,
) : Parcelable
