/*
 * Holds a country name, an optional country code and an EU flag. Moshi handles its JSON. Its
 * Parcelable methods write and read these fields in the same order.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Roaming(
    val countryName: String = "",
    val countryCode: String?,
    val inEu: Boolean = false
) : Parcelable {

  override fun describeContents(): Int = 0
  /**
   * The order of these writes must match the order of the reads in Creator.createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(countryName)
    out.writeString(countryCode)
    // Parcel has no boolean write here, so true is stored as 1 and false as 0; any nonzero value
    // reads back as true.
    out.writeInt(if (inEu) 1 else 0)
  }

  class Creator : Parcelable.Creator<Roaming> {
    override fun createFromParcel(parcel: Parcel): Roaming = Roaming(
        countryName = parcel.readString()!!,
        countryCode = parcel.readString(),
        inEu = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<Roaming?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Roaming> = Creator()
  }
}
