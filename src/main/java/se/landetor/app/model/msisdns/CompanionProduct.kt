/*
 * Holds one companion product's display strings, charge, icc and three optional binding dates.
 * Moshi can read and write it as JSON, and Android can pass it between components as a Parcelable.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
@Parcelize
data class CompanionProduct(
    val displayName: String = "",
    val displayText: String = "",
    val charge: Amount = Amount.ZERO_KR,
    val icc: String = "",
    val bindingPeriodEnd: Date?,
    val bindingStartDate: Date?,
    val bindingEndDate: Date?
) : Parcelable
