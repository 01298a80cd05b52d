/*
 * Holds one priced entry with an optional name, type and unit, a numeric amount and a sort
 * position. It is read from JSON through PriceJsonAdapter and moved between Android components as
 * a Parcelable. Sorting follows sortOrder alone. writeToParcel and Creator must keep the same
 * field order.
 */
package se.landetor.app.model.abroad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Price(
        val displayName: String? = null,
        val type: String? = null,
        val amount: Double = 0.toDouble(),
        val unit: String? = null,
        val sortOrder: Int = 0) : Comparable<Price>, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here (string, string, double, string, int) must match the read order in
     * Creator.createFromParcel, or fields land in the wrong properties on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(type)
        out.writeDouble(amount)
        out.writeString(unit)
        out.writeInt(sortOrder)
    }

    /**
     * Compares only sortOrder, displayName and type, so two prices that differ only in amount or
     * unit are equal; hashCode uses the same three fields.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || Price::class.java != o.javaClass) return false

        val price = o as Price?

        if (sortOrder != price!!.sortOrder) return false
        if (if (displayName != null) displayName != price.displayName else price.displayName != null) return false
        return if (type != null) type == price.type else price.type == null

    }

    /**
     * Folds the same fields as equals with the usual 31 multiplier, with a null string counting as
     * 0, so equal prices get equal hashes.
     */
    override fun hashCode(): Int {
        var result = if (displayName != null) displayName.hashCode() else 0
        result = 31 * result + if (type != null) type.hashCode() else 0
        result = 31 * result + sortOrder
        return result
    }

    /**
     * With sortOrder 2 against 5 this gives -1. Equal sortOrder gives 0 even when equals is false.
     */
    override fun compareTo(another: Price): Int {
        return if (sortOrder > another.sortOrder) 1 else if (sortOrder < another.sortOrder) -1 else 0
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }
}
