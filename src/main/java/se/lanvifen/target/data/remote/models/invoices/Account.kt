/*
 * Holds one account's id, address, product names and optional delivery method, and writes them to
 * an Android Parcel by hand. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, and the delivery method is preceded by a 0/1 flag. CREATOR exposes the Creator
 * to the platform.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val accountId: String,
    val address: String,
    val products: List<String>,
    val deliveryMethod: Invoice.DeliveryMethod?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flag: Int) {
        destination.writeString(accountId)
        destination.writeString(address)
        destination.writeStringList(products)
        // A null method writes only 0, while a set one writes 1 and then its name, so the reader
        // knows whether a string follows.
        if (deliveryMethod == null) {
            destination.writeInt(0)
        }
        else {
            destination.writeInt(1)
            destination.writeString(deliveryMethod!!.name)
        }
    }

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Reads in write order; each !! throws if a non-null field comes back null.
            return Account(
                accountId = parcel.readString()!!,
                address = parcel.readString()!!,
                products = parcel.createStringArrayList()!!,
                deliveryMethod = if (parcel.readInt() == 0) null else Invoice.DeliveryMethod.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
