/*
 * Holds a subscription's costs, dates, and current and next price plans. It is read from JSON
 * through the generated Moshi adapter and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order with the
 * same null markers, or reading yields shifted values.
 */
package se.landetor.app.model.msisdns

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
class SubscriptionInfo(
    val extraCost: Double = 0.0,
    val endDate: Date?,
    val recurringFee: Double = 0.0,
    val startDate: Date?,
    val nextInvoiceCreateDate: Date?,
    val priceplan: Priceplan?,
    val nextPriceplan: Priceplan?,
    val totalCost: Double = 0.0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubscriptionInfo> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, and each price plan is
         * preceded by an int flag where 0 means null.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriptionInfo(
            parcel.readDouble(),
            parcel.readSerializable() as Date?,
            parcel.readDouble(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcelableCreator<Priceplan>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Priceplan>().createFromParcel(parcel),
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<SubscriptionInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(extraCost)
        parcel.writeSerializable(endDate)
        parcel.writeDouble(recurringFee)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(nextInvoiceCreateDate)
        // A 0 or 1 presence flag is written before each nullable price plan, so createFromParcel
        // knows whether a Priceplan follows.
        if (priceplan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceplan.writeToParcel(parcel, flags)
        }
        if (nextPriceplan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextPriceplan.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalCost)
    }
}
