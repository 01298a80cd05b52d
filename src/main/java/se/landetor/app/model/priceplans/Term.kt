/*
 * Wraps a single string and flattens it into an Android Parcel by writing and reading just that
 * string.
 */
package se.landetor.app.model.priceplans

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Term(
        val value: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Term> = object : Parcelable.Creator<Term> {
            // The !! throws if the parcel holds a null string, which writeToParcel never writes
            // because value is non-null.
            override fun createFromParcel(parcel: Parcel) = Term(parcel.readString()!!)

            override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
