/*
 * Wraps an optional list of banks and parcels it by hand. The list is written as a presence int,
 * then its size, then each BankModel's own parcel data. createFromParcel reads the size back and
 * rebuilds that many entries with BankModel.CREATOR.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class GetBanksResponse(
    val items: List<BankModel>?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetBanksResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GetBanksResponse> {
        override fun createFromParcel(parcel: Parcel): GetBanksResponse {
            return GetBanksResponse(
                items = parcel.run {
                    // A null list and an empty list stay distinct. Null writes only 0, while an
                    // empty list writes 1 and then size 0, which List(0) turns back into an empty
                    // list.
                    if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        List(size) {
                            BankModel.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GetBanksResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
