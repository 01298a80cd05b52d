/*
 * Holds a single row flag, defaulting to false. Moshi handles its JSON, and it parcels the flag as
 * one int.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingInfoAllowed(
  @get:JvmName("row")
  val row: Boolean = false
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Stored as 1 for true and 0 for false; createFromParcel treats any nonzero int as true.
    out.writeInt(if (row) 1 else 0)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<RoamingInfoAllowed> {
    override fun createFromParcel(parcel: Parcel): RoamingInfoAllowed = RoamingInfoAllowed(
         row = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<RoamingInfoAllowed?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RoamingInfoAllowed> = Creator()
  }
}
