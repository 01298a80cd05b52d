/*
 * Holds whether direct debit and recurring payment are enabled, plus an optional payment method
 * status, and parcels them by hand. writeToParcel writes each boolean as a 0 or 1 int, then a
 * presence int followed by the enum name. Creator.createFromParcel reads the same fields in the
 * same order, so the two methods must change together.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class EngagementRecurringPaymentModel(
    val directDebitEnabled: Boolean,
    val recurringPaymentEnabled: Boolean,
    val paymentMethodStatus: PaymentMethodStatus?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EngagementRecurringPaymentModel> = Creator()
    }

    class Creator : Parcelable.Creator<EngagementRecurringPaymentModel> {
        override fun createFromParcel(parcel: Parcel): EngagementRecurringPaymentModel {
            return EngagementRecurringPaymentModel(
                directDebitEnabled = parcel.readInt() != 0,
                recurringPaymentEnabled = parcel.readInt() != 0,
                paymentMethodStatus = parcel.readInt().takeIf { it != 0 }?.let {
                    PaymentMethodStatus.valueOf(parcel.readString()!!)
                },
            )
        }

        override fun newArray(size: Int): Array<EngagementRecurringPaymentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (directDebitEnabled) 1 else 0)
        dest.writeInt(if (recurringPaymentEnabled) 1 else 0)
        if (paymentMethodStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(paymentMethodStatus.name)
        }
    }
}
