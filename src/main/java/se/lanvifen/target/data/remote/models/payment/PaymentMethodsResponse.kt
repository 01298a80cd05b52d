/*
 * Parcelable list of stored payment methods, each carrying card details, linked billing accounts
 * and a status. Each PaymentMethod derives display values from its own fields: a bullet-masked
 * number, a network image and an expiry check against today's date. The nested enums type status,
 * kind and network; in each, UNKNOWN carries the Default annotation.
 */
package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable
import android.text.TextUtils
import java.util.Date
import kotlinx.parcelize.Parcelize
import se.lanvifen.target.data.di.Default
import se.lanvifen.target.presentation.base.ImageData
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.util.DateHelper

@Parcelize
data class PaymentMethodsResponse(
    val items: List<PaymentMethod>
) : Parcelable {

    @Parcelize
    data class PaymentMethod(
        val linkedBillingAccounts: List<String>,
        val paymentMethodId: String,
        val status: PaymentMethodStatus,
        val createdDate: Date,
        val type: PaymentMethodType,
        val maskedCardNumber: String,
        val network: PaymentMethodNetwork,
        val expireYear: Int,
        val expireMonth: Int
    ) : Parcelable {

        /**
         * Keeps only the last four characters and puts them after three bullet groups, so
         * "1234567890123456" becomes "•••• •••• •••• 3456". An empty value gives an empty string.
         */
        val maskedNumberFormatted: String
            get() = if (!TextUtils.isEmpty(maskedCardNumber)) {
                String.format("•••• •••• •••• %s", maskedCardNumber.substring(maskedCardNumber.length - 4))
            } else {
                ""
            }

        /**
         * Only VISA and MASTERCARD have images; any other network returns null.
         */
        fun image(): ImageData? = when(network) {
            PaymentMethodNetwork.VISA -> Images.Visa
            PaymentMethodNetwork.MASTERCARD -> Images.MasterCard
            else -> null
        }?.data

        /**
         * Reads the year and month from the current date and does not look at status. If the years
         * are equal, the card counts as expired only once the current month is past expireMonth,
         * so in its expiry month it is not yet expired.
         */
        fun isExpired(): Boolean {
            return with(Date()) {
                val year = DateHelper.getYear(this)
                val month = DateHelper.getMonth(this)
                year > expireYear || (year == expireYear && month > expireMonth)
            }
        }
    }

    enum class PaymentMethodStatus {
        NONE,
        ACTIVE,
        EXPIRED,
        @Default
        UNKNOWN
    }

    enum class PaymentMethodType {
        NONE,
        CARD,
        @Default
        UNKNOWN
    }

    enum class PaymentMethodNetwork {
        VISA,
        MASTERCARD,
        @Default
        UNKNOWN
    }

}
