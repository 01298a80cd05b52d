/*
 * Parcelable model of one installment fee, read from JSON by its generated adapter; every property
 * except id and billingPeriodEnd has a default that is used when the JSON field is absent.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize
import se.landetor.app.model.priceplans.Amount

@Parcelize
@JsonClass(generateAdapter = true)
data class InstallmentFee(
    val id: Long,
    val accountId: Int = 0,
    val billingAccountId: Int = 0,
    val billingPeriod: Int = 0,
    val billingPeriodEnd: Date?,
    val productName: String = "",
    val recurringFee: Amount = Amount.ZERO_KR,
    val totalRecurringFeesLeft: Double = 0.0
) : Parcelable
