/*
 * Parcelable data pairing an amount with the id of an already stored payment method.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.lanvifen.target.data.remote.common.data.T2Money

@Parcelize
data class PayStoredCardRequest(
    val amount: T2Money,
    val paymentMethodId: String,
) : Parcelable
