/*
 * Parcelable holder for an optional AutoPaymentState, with a convenience constructor that builds
 * one from a status. writeToParcel writes a presence int and then the nested state. CREATOR must
 * read back in that same order.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InvoicePaymentState(
    val autoPayment: AutoPaymentState?
) : Parcelable {
    constructor(status: AutoPaymentStatus) : this(
        AutoPaymentState(status)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (autoPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested state writes its fields into the same parcel, right after the presence
            // flag.
            autoPayment.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoicePaymentState> {
            override fun createFromParcel(parcel: Parcel): InvoicePaymentState {
                return InvoicePaymentState(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads from the position right after the flag, mirroring writeToParcel.
                        AutoPaymentState.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<InvoicePaymentState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
