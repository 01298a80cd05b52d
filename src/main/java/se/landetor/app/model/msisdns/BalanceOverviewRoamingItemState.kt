/*
 * Holds a roaming balance entry: optional data, voice, SMS and MMS quantities, plus an optional
 * name and description. A generated Moshi adapter reads it from JSON, and it is a Parcelable. In a
 * parcel, each of the four quantities comes with an int presence flag and its own fields when
 * present, followed by the two strings. The constructor and writeToParcel must keep that same
 * order.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BalanceOverviewRoamingItemState(
    val data: BalanceOverviewItemStateQuantity?,
    val voice: BalanceOverviewItemStateQuantity?,
    val sms: BalanceOverviewItemStateQuantity?,
    val mms: BalanceOverviewItemStateQuantity?,
    val name: String?,
    val description: String?
) : Parcelable {
    /**
     * Each flag decides whether a quantity is read in place or left null. The two strings come
     * last, and readString gives back null where null was written.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, with only data present and the name set, the parcel holds 1, data's values, 0,
     * 0, 0, then the name and description strings.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        data?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0);
        voice?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0);
        sms?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0);
        mms?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0);
        // writeString accepts null, so an absent name or description is kept as null rather than
        // turned into an empty string.
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field that
     * Parcelable requires for reading instances back.
     */
    companion object CREATOR : Parcelable.Creator<BalanceOverviewRoamingItemState> {
        override fun createFromParcel(parcel: android.os.Parcel): BalanceOverviewRoamingItemState {
            return BalanceOverviewRoamingItemState(parcel)
        }

        override fun newArray(size: Int): Array<BalanceOverviewRoamingItemState?> {
            return arrayOfNulls(size)
        }
    }
}
