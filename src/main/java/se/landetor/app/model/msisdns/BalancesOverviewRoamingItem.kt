/*
 * Wraps an optional roaming state so it can be passed through an Android Parcel. writeToParcel
 * writes a presence flag, 0 or 1, followed by the state's own fields. Creator reads the flag back
 * first and reads the state only when the flag is 1, so both sides must keep this order.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BalancesOverviewRoamingItem(
    val current: BalanceOverviewRoamingItemState?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            current.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<BalancesOverviewRoamingItem> {
        override fun createFromParcel(parcel: Parcel): BalancesOverviewRoamingItem =
            BalancesOverviewRoamingItem(
                current = if (parcel.readInt() == 0) null
                else BalanceOverviewRoamingItemState.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<BalancesOverviewRoamingItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalancesOverviewRoamingItem> = Creator()
    }
}
