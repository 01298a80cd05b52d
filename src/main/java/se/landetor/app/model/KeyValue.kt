/*
 * Pairs a required key with an optional value, and can travel through Android Parcels as well as
 * JSON. createFromParcel must read the two strings in the same order that writeToParcel writes
 * them.
 */
package se.landetor.app.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KeyValue(
    val key: String,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            // The !! holds for parcels made by writeToParcel, since key is never null there. A
            // parcel whose first string is null throws here.
            return KeyValue(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

}
