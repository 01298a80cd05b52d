/*
 * Holds an amount with its currency and formats it for display. It moves through a Parcel by
 * writing the double and then the currency's enum name, and reads them back in that same order.
 */
package se.lanvifen.target.data.remote.common.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class T2Money(
    val amount: Double,
    val currency: Currency,
) : Parcelable {
    fun getCurrencyName(): String = when (currency) {
        Currency.SEK -> "kr"
        else -> ""
    }

    /**
     * The amount is truncated, not rounded, so 99.9 SEK gives "99 kr". Any other currency gets an
     * empty suffix, which leaves "99 " with a trailing space.
     */
    fun getMoney(): String = "${amount.toInt()} ${getCurrencyName()}"

    enum class Currency {
        SEK,
        EUR,
        USD,
        UNKNOWN,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(currency.name)
    }

    companion object CREATOR : Parcelable.Creator<T2Money> {
        override fun createFromParcel(parcel: Parcel): T2Money {
            return T2Money(parcel.readDouble(), Currency.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<T2Money?> {
            return arrayOfNulls(size)
        }
    }


}
