/*
 * A named rule with an optional description that Moshi parses from JSON and Android passes in a
 * Parcel, with the two strings written and read in the same order.
 */
package se.landetor.app.model.changepriceplan

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PriceplanChangeRule(
  val name: String,
  val description: String?,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(description)
  }

  class Creator : Parcelable.Creator<PriceplanChangeRule> {
    override fun createFromParcel(parcel: Parcel): PriceplanChangeRule {
      // name is asserted non-null, so a Parcel whose first string is null throws
      // NullPointerException.
      return PriceplanChangeRule(
        name = parcel.readString()!!,
        description = parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<PriceplanChangeRule?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    const val RULE_SSN = "SsnValidation"

    @JvmField
    val CREATOR: Parcelable.Creator<PriceplanChangeRule> = Creator()
  }
}
