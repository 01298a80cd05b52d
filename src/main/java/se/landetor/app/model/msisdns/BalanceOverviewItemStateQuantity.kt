/*
 * Holds an optional amount and an optional expiry date, mapped from JSON by Moshi and parcelled
 * for Android. In a parcel, the amount is a presence flag plus Amount's own fields, and the date
 * is a serialized object.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import se.landetor.app.model.priceplans.Amount
import java.util.Date

@JsonClass(generateAdapter = true)
class BalanceOverviewItemStateQuantity(
    val amount: Amount?,
    val expireDate: Date?
) : Parcelable {
    /**
     * Reads the amount flag first and, if it is nonzero, reads Amount's fields through
     * Amount.CREATOR. The date is read after that. This order must mirror writeToParcel.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt().let {
        if (it == 0) null else Amount.CREATOR.createFromParcel(parcel)
    },
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        amount?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0);
        // A null date can be written with writeSerializable, and readSerializable returns null for
        // it, so a missing date round-trips as null.
        parcel.writeSerializable(expireDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceOverviewItemStateQuantity> {
        override fun createFromParcel(parcel: android.os.Parcel): BalanceOverviewItemStateQuantity {
            return BalanceOverviewItemStateQuantity(parcel)
        }

        override fun newArray(size: Int): Array<BalanceOverviewItemStateQuantity?> {
            return arrayOfNulls(size)
        }
    }
}
