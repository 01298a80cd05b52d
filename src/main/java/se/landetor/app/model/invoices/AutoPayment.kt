/*
 * Wraps a single auto-payment status that defaults to NOTSET, so it can move between Android
 * components as a Parcelable and be read from JSON by AutoPaymentJsonAdapter.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayment(
    val status: AutoPaymentStatus = AutoPaymentStatus.NOTSET
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status travels as its enum name. valueOf in createFromParcel throws on any name the
        // enum no longer has.
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<AutoPayment> {
        override fun createFromParcel(parcel: Parcel): AutoPayment {
            return AutoPayment(
                status = AutoPaymentStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AutoPayment?> {
            return arrayOfNulls(size)
        }
    }
}
