/*
 * Holds a numeric amount together with its Unit, and can be stored both as JSON through the
 * generated Moshi adapter and in an Android Parcel. writeToParcel and CREATOR must keep the same
 * order: first the double, then the unit's enum name, which valueOf turns back into a Unit.
 */
package se.landetor.app.model.priceplans

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import formatting.DecimalFormats

@JsonClass(generateAdapter = true)
data class Amount(
    @get:JvmName("value") val value: Double = 0.0,
    @get:JvmName("unit") val unit: Unit = Unit.OTHER
) : Parcelable {
    companion object {
        @JvmField
        val ZERO_KR = Amount(0.0, Unit.KR)
        @JvmField
        val ZERO_ST = Amount(0.0, Unit.ST)
        @JvmField
        val ZERO_GB = Amount(0.0, Unit.GB)

        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = object : Parcelable.Creator<Amount> {
            override fun createFromParcel(parcel: Parcel) = Amount(parcel.readDouble(), Unit.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Amount?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun create(value: Double, unit: Unit): Amount = Amount(value, unit)
    }

    override fun toString() = "${DecimalFormats.decimal.format(value)} ${unit.formatted}"

    /**
     * Truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
     */
    fun toIntAmount(): DecimalAmount = DecimalAmount(value.toInt().toLong(), unit)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(unit.name)
    }

    /**
     * Turns negative values into 0.0 and keeps the unit.
     */
    fun zeroOrGreater(): Amount {
        return Amount(Math.max(0.0, value), unit)
    }
}
