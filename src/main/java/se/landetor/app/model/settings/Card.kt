/*
 * Open, parcelable holder of a payment card's masked number, type, and expiry year and month, all
 * optional strings.
 */
package se.landetor.app.model.settings

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
open class Card(
    val maskedNumber: String?,
    val expireYear: String?,
    val type: String?,
    val expireMonth: String?
) : Parcelable
