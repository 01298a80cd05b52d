/*
 * Holds an optional street, postal code and city and parcels them as three nullable strings.
 * writeToParcel and createFromParcel keep the same street, postal code, city order. Each string
 * carries Parcel's own null marker, so no presence ints are needed.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class FixedAddressModel(
    val street: String?,
    val postalCode: String?,
    val city: String?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FixedAddressModel> = Creator()
    }

    class Creator : Parcelable.Creator<FixedAddressModel> {
        override fun createFromParcel(parcel: Parcel): FixedAddressModel {
            return FixedAddressModel(
                street = parcel.readString(),
                postalCode = parcel.readString(),
                city = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FixedAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(postalCode)
        dest.writeString(city)
    }
}
