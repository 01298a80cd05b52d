/*
 * Groups a RoamingInfoIncluded and a RoamingInfoAllowed, both defaulting to fresh instances, as a
 * JSON and Parcelable model. Parceling does not add fields of its own. Each child writes itself
 * into the same Parcel in turn, and the Creator reads them back through each child's CREATOR in
 * that same order.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingInfo(
  val included: RoamingInfoIncluded = RoamingInfoIncluded(),
  val allowed: RoamingInfoAllowed = RoamingInfoAllowed()
) : Parcelable {

  /**
   * included must be written before allowed, since createFromParcel reads the shared Parcel
   * sequentially in that order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    included.writeToParcel(out, flags)
    allowed.writeToParcel(out, flags)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<RoamingInfo> {
    override fun createFromParcel(parcel: Parcel): RoamingInfo = RoamingInfo(
        included =  RoamingInfoIncluded.CREATOR.createFromParcel(parcel),
        allowed = RoamingInfoAllowed.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<RoamingInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RoamingInfo> = Creator()
  }
}
