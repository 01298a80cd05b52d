/*
 * Parcelable holder for one optional price plan, parsed by its generated adapter.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class LatestRefillInfo(val priceplan: Priceplan?) : Parcelable
