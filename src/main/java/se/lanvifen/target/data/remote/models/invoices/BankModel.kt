/*
 * Pairs an optional bank id and bank name and writes them to a Parcel as two strings, which
 * Creator reads back in the same order. Either may be null, because writeString and readString
 * both carry null. CREATOR is the field the platform looks up.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class BankModel(
    val bankId: String?,
    val bankName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flag: Int) {
        destination.writeString(bankId)
        destination.writeString(bankName)
    }

    class Creator : Parcelable.Creator<BankModel> {
        override fun createFromParcel(parcel: Parcel): BankModel {
            return BankModel(
                bankId = parcel.readString(),
                bankName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankModel> = Creator()
    }

}
