/*
 * Holds optional discount and binding details that a Moshi-generated adapter fills, with every
 * property null or false when absent. It also flattens those details into an Android Parcel.
 * writeToParcel and Creator.createFromParcel work as a pair: the reader consumes values in exactly
 * the order the writer emits them, so a change to one must be mirrored in the other.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
data class DiscountInfo (
    val bindingStartDate: Date? = null,
    val bindingEndDate: Date? = null,
    val charge: Amount? = null,
    val bindingPeriod: Int? = null,
    val productId: Int? = null,
    val productName: String? = null,
    val displayName: String? = null,
    val isActive: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Java serialization also records null, so dates need no presence flag.
        dest.writeSerializable(bindingStartDate)
        dest.writeSerializable(bindingEndDate)
        if (charge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            charge.writeToParcel(dest, flags)
        }
        // A nullable Int is prefixed with a flag: a bindingPeriod of 12 writes 1 then 12, and null
        // writes only 0.
        if (bindingPeriod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bindingPeriod)
        }
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productId)
        }
        dest.writeString(productName)
        dest.writeString(displayName)
        dest.writeInt(if (isActive) 1 else 0)
    }

    class Creator : Parcelable.Creator<DiscountInfo> {
        override fun createFromParcel(source: Parcel): DiscountInfo {
            return DiscountInfo(
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,
                if (source.readInt() == 0) { null } else { Amount.CREATOR.createFromParcel(source) },
                if (source.readInt() == 0) { null } else { source.readInt() },
                if (source.readInt() == 0) { null } else { source.readInt() },
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiscountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountInfo> = Creator()
    }
}
