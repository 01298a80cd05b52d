/*
 * Product line of an invoice, parsed by Moshi and passed between Android components as a
 * Parcelable. writeToParcel writes the enum name, three strings and a flagged nullable boolean.
 * CREATOR reads them back in that exact order.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InvoiceProductDetails(

    val productType: InvoiceProductType,
    val uniqueIdentifier: String?,
    val cbsAccountId: String,
    val name: String?,
    val isFastPrisGo: Boolean?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Storing the enum by name means CREATOR's valueOf throws IllegalArgumentException if
            // the name no longer matches a constant.
            writeString(productType.name)
            writeString(uniqueIdentifier)
            writeString(cbsAccountId)
            writeString(name)
            // A presence flag precedes the value of the nullable boolean
            if (isFastPrisGo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFastPrisGo) 1 else 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceProductDetails> = object : Parcelable.Creator<InvoiceProductDetails> {
            override fun createFromParcel(parcel: Parcel): InvoiceProductDetails {
                // Arguments are evaluated left to right, matching the write order. The second
                // readInt runs only when the flag is non-zero. The !! calls throw if the type or
                // cbsAccountId string reads back null.
                return InvoiceProductDetails(
                    InvoiceProductType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InvoiceProductDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
