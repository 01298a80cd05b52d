/*
 * Defines a Parcelable priceplan record mapped to JSON, whose fields are all nullable except id,
 * which defaults to -1, and builds a display label from it.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import se.landetor.app.model.priceplans.Amount

@Parcelize
@JsonClass(generateAdapter = true)
data class Priceplan(
        val amount: Amount?,
        val includedData: Amount?,
        val includedFUP: Amount?,
        val includedVoice: Amount?,
        val includedInternationalMinutes: Amount?,
        val id: Long = -1L,
        val description: String?,
        val fullName: String?,
        val priceplanGroupId: Long?,
        val roamingInfo: RoamingInfo?
) : Parcelable {
    /**
     * Starts with fullName and, only when includedData is non-null, appends ", " and that Amount's
     * toString().
     */
    fun fullNameWithIncludedData(): String {
        return StringBuilder().run {
            append(fullName)
            includedData?.let { append(", ").append(includedData.toString()) }
            toString()
        }
    }
}
