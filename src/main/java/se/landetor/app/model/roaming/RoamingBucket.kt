/*
 * Models one roaming package offer: an optional name and price, a duration, four other Amount
 * quantities, a sort position and an id. An instance is filled either by the generated Moshi
 * adapter from JSON or from a Parcel through the nested Creator. Creator must read the fields in
 * exactly the order writeToParcel writes them. RoamingGroup calls checkValidity to drop incomplete
 * buckets, then orders the rest with SORT_ORDER_COMPARATOR.
 */
package se.landetor.app.model.roaming

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import se.landetor.app.model.priceplans.Amount
import validation.Validatable
import java.util.Comparator
import java.util.Locale

@JsonClass(generateAdapter = true)
@SuppressFBWarnings("NP_NONNULL_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR")
class RoamingBucket(
    var friendlyName: String?    = null,
    var price: Amount?           = null,
    var duration: Amount?        = null,
    var callTime: Amount?        = null,
    var dataCapacity: Amount?    = null,
    var mms: Amount?             = null,
    var sms: Amount?             = null,
    var sortOrder: Int           = 0,
    var id: Long                 = 0,
) : Parcelable, Validatable {

    /**
     * toInt truncates toward zero, so a duration of 7.9 yields 7. A missing duration yields 0.
     */
    val durationValue: Int
        get() = duration?.value?.toInt() ?: 0

    /**
     * Relies on Amount's own toString, lowercased with the device's default locale. With no price,
     * the nullable toString gives the text "null".
     */
    val priceFormatted: String
        get() = price.toString().lowercase(Locale.getDefault())

    /**
     * Widens the Int into the Long id field.
     */
    fun setId(id: Int) { this.id = id.toLong() }

    /**
     * Falls back to 0.0 when there is no price.
     */
    val priceValue: Double
        get() = price?.value ?: 0.0

    /**
     * A bucket is valid only if it has a name, a price and a duration. The other Amounts may be
     * absent, and sortOrder and id may be zero.
     */
    @SuppressFBWarnings
    override fun checkValidity(): Boolean =
        friendlyName != null && price != null && duration != null

    /** A bucket is "surf-only" when it contains no call minutes (callTime is zero or absent). */
    fun isSurfOnly(): Boolean {
        val ct = callTime ?: return true
        // This is an exact floating-point comparison, so a value of 0.5 counts as having call
        // minutes.
        return ct.value == 0.0
    }

    override fun describeContents() = 0

    /**
     * Each nullable Amount is preceded by an int flag, 0 when absent and 1 when present, so the
     * reader knows whether an Amount payload follows. Any change to this order needs the same
     * change in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(friendlyName)
        val price = this.price
        if (price == null) dest.writeInt(0) else { dest.writeInt(1); price.writeToParcel(dest, flags) }
        val duration = this.duration
        if (duration == null) dest.writeInt(0) else { dest.writeInt(1); duration.writeToParcel(dest, flags) }
        val callTime = this.callTime
        if (callTime == null) dest.writeInt(0) else { dest.writeInt(1); callTime.writeToParcel(dest, flags) }
        val dataCapacity = this.dataCapacity
        if (dataCapacity == null) dest.writeInt(0) else { dest.writeInt(1); dataCapacity.writeToParcel(dest, flags) }
        val mms = this.mms
        if (mms == null) dest.writeInt(0) else { dest.writeInt(1); mms.writeToParcel(dest, flags) }
        val sms = this.sms
        if (sms == null) dest.writeInt(0) else { dest.writeInt(1); sms.writeToParcel(dest, flags) }
        dest.writeInt(sortOrder)
        dest.writeLong(id)
    }

    class Creator : Parcelable.Creator<RoamingBucket> {
        override fun createFromParcel(source: Parcel) = RoamingBucket(
            friendlyName = source.readString(),
            price        = if (source.readInt() == 0) null else Amount.CREATOR.createFromParcel(source),
            duration     = if (source.readInt() == 0) null else Amount.CREATOR.createFromParcel(source),
            callTime     = if (source.readInt() == 0) null else Amount.CREATOR.createFromParcel(source),
            dataCapacity = if (source.readInt() == 0) null else Amount.CREATOR.createFromParcel(source),
            mms          = if (source.readInt() == 0) null else Amount.CREATOR.createFromParcel(source),
            sms          = if (source.readInt() == 0) null else Amount.CREATOR.createFromParcel(source),
            sortOrder    = source.readInt(),
            id           = source.readLong(),
        )

        override fun newArray(size: Int): Array<RoamingBucket?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Sorts ascending by sortOrder. Int.compareTo avoids the overflow that subtracting two
         * extreme ints could cause.
         */
        val SORT_ORDER_COMPARATOR: Comparator<RoamingBucket> =
            Comparator { lhs, rhs -> lhs.sortOrder.compareTo(rhs.sortOrder) }

        @JvmField
        val CREATOR: Parcelable.Creator<RoamingBucket> = Creator()
    }
}
