/*
 * Holds an account id, an optional description and address parts, and an optional list of
 * sub-accounts, and writes them to a Parcel by hand. The five strings go first, then a 0/1
 * presence flag, a count and each SubAccount in turn. Creator.createFromParcel must read them in
 * exactly this order.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CollectiveInvoiceChoice(
    val accountId: String,
    val description: String?,
    val street: String?,
    val postalCode: String?,
    val city: String?,
    val subAccountsToBeCollected: List<SubAccount>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flag: Int) {
        destination.writeString(accountId)
        destination.writeString(description)
        destination.writeString(street)
        destination.writeString(postalCode)
        destination.writeString(city)
        // A null list writes only 0, but an empty list writes 1 and a count of 0, so the two stay
        // distinct when read back; two sub-accounts write 1, 2 and then both bodies.
        if (subAccountsToBeCollected == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            destination.writeInt(subAccountsToBeCollected.size)
            subAccountsToBeCollected.forEach {
                it.writeToParcel(destination, flag)
            }
        }

    }

    class Creator : Parcelable.Creator<CollectiveInvoiceChoice> {
        override fun createFromParcel(parcel: Parcel): CollectiveInvoiceChoice {
            return CollectiveInvoiceChoice(
                accountId = parcel.readString()!!,
                description = parcel.readString(),
                street = parcel.readString(),
                postalCode = parcel.readString(),
                city = parcel.readString(),
                subAccountsToBeCollected = if (parcel.readInt() == 0) null
                else mutableListOf<SubAccount>().apply {
                    // The count is read only after a nonzero flag, matching the write side.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each SubAccount is rebuilt by its own parcel creator, so that creator's
                        // read order must match SubAccount.writeToParcel as called above.
                        add(parcelableCreator<SubAccount>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CollectiveInvoiceChoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectiveInvoiceChoice> = Creator()
    }
}
