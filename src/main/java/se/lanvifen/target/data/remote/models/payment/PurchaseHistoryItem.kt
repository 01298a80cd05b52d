/*
 * One purchase entry: msisdn, amount, date and product name. Its payment method uses the enum
 * nested in PurchaseHistoryResponse.
 */
package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import se.lanvifen.target.data.remote.common.data.T2Money

@Parcelize
data class PurchaseHistoryItem(
    val msisdn: String,
    val amount: T2Money,
    val purchaseDate: Date,
    val paymentMethod: PurchaseHistoryResponse.PaymentMethodType,
    val purchasedProduct: String
) : Parcelable
