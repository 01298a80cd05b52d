/*
 * A parcelable page of purchase history items with a nullable next value. It also defines the
 * payment method kinds a purchase can have, and UNKNOWN carries the Default annotation.
 */
package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.lanvifen.target.data.di.Default

@Parcelize
data class PurchaseHistoryResponse(
    val next: String?,
    val items: List<PurchaseHistoryItem>
) : Parcelable {

    enum class PaymentMethodType {
        SWISH,
        CARD,
        VOUCHER,
        INVOICE,
        BALANCE,
        SUPPORT,
        BANK,
        @Default
        UNKNOWN
    }
}
