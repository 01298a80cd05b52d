/*
 * Holds a city and street, either of which may be null, that Moshi can read from JSON and Android
 * can pass through a Parcel.
 */
package se.landetor.app.model.bsisdn

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Address(
        val city: String?,
        val street: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(street)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads city before street to match the write order in writeToParcel; if either side
            // changed order, the two values would land in the wrong fields.
            return Address(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
