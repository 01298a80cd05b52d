/*
 * Holds one discount entry with optional binding dates and period, which a Moshi-generated adapter
 * can parse and Android components can pass as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, because a Parcel is read back
 * sequentially.
 */
package se.landetor.app.model.bsisdn

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
data class Discount(val bindingStartDate: Date?,
                    val bindingEndDate: Date?,
                    val charge: Amount = Amount.ZERO_KR,
                    val bindingPeriod: Int?,
                    val productId: Int?,
                    val productName: String?,
                    val displayName: String?,
                    val isActive: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(bindingStartDate)
        dest.writeSerializable(bindingEndDate)
        charge.writeToParcel(dest, flags)
        // A nullable Int is written as a presence flag, 0 for null and 1 otherwise, followed by
        // the value only when it is present; createFromParcel reads the flag first.
        if (bindingPeriod == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bindingPeriod)
        }
        if (productId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(productId)
        }
        dest.writeString(productName)
        dest.writeString(displayName)
        dest.writeInt(if (isActive) 1 else 0)
    }

    class Creator : Parcelable.Creator<Discount> {
        /**
         * Kotlin evaluates arguments left to right, so these reads happen in the same order that
         * writeToParcel wrote the fields.
         */
        override fun createFromParcel(parcel: Parcel): Discount =
                Discount(parcel.readSerializable() as Date?, parcel.readSerializable() as
                Date?, Amount.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0)
            null
        else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
