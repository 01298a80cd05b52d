/*
 * Pairs an auto-payment status with an optional payment method and moves both through Parcels and
 * JSON. Unlike the other auto-payment models, status has no default and must always be given. The
 * parcel format writes a presence flag before the nested method.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import se.landetor.app.model.settings.PaymentMethod

@JsonClass(generateAdapter = true)
data class AutoPaymentState(
    val status: AutoPaymentStatus,
    val paymentMethod: PaymentMethod? = null
) : Parcelable {

    /**
     * Maps the boolean to ON or OFF only; the other statuses need the primary constructor.
     */
    constructor(enabled: Boolean, paymentMethod: PaymentMethod?) : this(
        status = if (enabled) AutoPaymentStatus.ON else AutoPaymentStatus.OFF,
        paymentMethod = paymentMethod
    )

    // Alias of paymentMethod
    val creditCard: PaymentMethod?
        get() = paymentMethod

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        // A 0 or 1 flag written before the nested data tells createFromParcel whether to read a
        // PaymentMethod. The write and read order must stay identical.
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AutoPaymentState> {
        override fun createFromParcel(parcel: Parcel): AutoPaymentState {
            return AutoPaymentState(
                status = AutoPaymentStatus.valueOf(parcel.readString()!!),
                paymentMethod = if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentMethod.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AutoPaymentState?> {
            return arrayOfNulls(size)
        }
    }
}
