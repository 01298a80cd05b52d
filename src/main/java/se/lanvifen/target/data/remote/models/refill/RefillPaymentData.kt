/*
 * Parcelable holder for a refill payment's amount, start time in milliseconds and transaction id.
 */
package se.lanvifen.target.data.remote.models.refill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.lanvifen.target.data.remote.common.data.T2Money

@Parcelize
data class RefillPaymentData(
    var amount: T2Money = T2Money(0.0, T2Money.Currency.SEK),
    var transactionStartTimeMs: Long = 0L,
    var transactionId: String? = null,
) : Parcelable
