/*
 * Parcelable card payment data: an amount, a completion URL, an optional terms URL that stays null
 * unless given, and a flag for storing the payment method.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.lanvifen.target.data.remote.common.data.T2Money

@Parcelize
data class PayNewCardRequest(
    val amount: T2Money,
    val checkoutCompletedUrl: String,
    val termsAndConditionsUrl: String? = null,
    val storePaymentMethod: Boolean,
) : Parcelable
