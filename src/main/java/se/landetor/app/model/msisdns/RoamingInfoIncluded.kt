/*
 * Holds two roaming flags, `eu` defaulting to false and `se` to true, which Moshi reads from JSON
 * and Android passes through a `Parcel`. `writeToParcel` writes `eu` then `se` as ints, and
 * `Creator` reads them back in that same order, so both sides must change together.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingInfoIncluded(
    @get:JvmName("eu") val eu: Boolean = false,
    @get:JvmName("se") val se: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (eu) 1 else 0)
        parcel.writeInt(if (se) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoamingInfoIncluded> {
        /**
         * Reads the two ints in the order `writeToParcel` wrote them, and any nonzero int counts
         * as true.
         */
        override fun createFromParcel(parcel: Parcel): RoamingInfoIncluded {
            return RoamingInfoIncluded(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoamingInfoIncluded?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoamingInfoIncluded> = Creator()
    }
}
