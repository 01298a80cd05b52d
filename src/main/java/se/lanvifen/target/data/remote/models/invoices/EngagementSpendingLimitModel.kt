/*
 * Holds spending-limit settings for a subscription number, with an optional fee and amount, and
 * flattens them to a Parcel by hand. Fields are written and read in declaration order. Each
 * boolean is a 0 or 1 int, msisdn is a nullable string, and each money value is a presence int
 * followed by the T2Money's own parcel data.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

import se.lanvifen.target.data.remote.common.data.T2Money

data class EngagementSpendingLimitModel(
    val canChangeSpendingLimit: Boolean,
    val msisdn: String?,
    val enabled: Boolean,
    val subscriptionFee: T2Money?,
    val amount: T2Money?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EngagementSpendingLimitModel> = Creator()
    }

    class Creator : Parcelable.Creator<EngagementSpendingLimitModel> {
        override fun createFromParcel(parcel: Parcel): EngagementSpendingLimitModel {
            return EngagementSpendingLimitModel(
                canChangeSpendingLimit = parcel.readInt() != 0,
                msisdn = parcel.readString(),
                enabled = parcel.readInt() != 0,
                subscriptionFee = if (parcel.readInt() == 0) null else T2Money.CREATOR.createFromParcel(parcel),
                amount = if (parcel.readInt() == 0) null else T2Money.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EngagementSpendingLimitModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canChangeSpendingLimit) 1 else 0)
        // writeString accepts null, so msisdn needs no presence flag of its own.
        dest.writeString(msisdn)
        dest.writeInt(if (enabled) 1 else 0)
        if (subscriptionFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subscriptionFee.writeToParcel(dest, flags)
        }
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amount.writeToParcel(dest, flags)
        }
    }
}
