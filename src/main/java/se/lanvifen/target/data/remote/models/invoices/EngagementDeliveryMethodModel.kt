/*
 * Holds an engagement's current invoice delivery method, its e-invoice bank details, the invoice
 * email and which delivery changes are allowed, and flattens all of it into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order with
 * the same encodings, or every later read is misaligned.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class EngagementDeliveryMethodModel(
        val currentDeliveryMethod: Invoice.DeliveryMethod?,
        val eInvoiceBank: String?,
        val eInvoiceBankCode: String?,
        val emailInvoiceEmail: String?,
        val canChangeToDirectDebit: Boolean,
        val canChangeToEInvoice: Boolean,
        val canChangeToPaper: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable enum is written as a presence int, 0 for null and 1 for present, followed
        // by the constant's name only when present.
        if (currentDeliveryMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(currentDeliveryMethod.name)
        }
        dest.writeString(eInvoiceBank)
        dest.writeString(eInvoiceBankCode)
        dest.writeString(emailInvoiceEmail)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt((if (canChangeToDirectDebit) 1 else 0))
        dest.writeInt((if (canChangeToEInvoice) 1 else 0))
        dest.writeInt((if (canChangeToPaper) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<EngagementDeliveryMethodModel> {
        override fun createFromParcel(parcel: Parcel): EngagementDeliveryMethodModel = with(parcel) {
            // A flag of 0 gives null with nothing more to read; any other value means a name
            // follows, which valueOf resolves and which throws IllegalArgumentException if no
            // constant has that name.
            val currentDeliveryMethod = when (readInt()) {
                0 -> null
                else -> Invoice.DeliveryMethod.valueOf(readString()!!)
            }
            // The three strings are read back in write order (bank, bank code, email), then the
            // three change flags.
            EngagementDeliveryMethodModel(
                    currentDeliveryMethod,
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EngagementDeliveryMethodModel?> {
            return arrayOfNulls(size)
        }
    }
}
