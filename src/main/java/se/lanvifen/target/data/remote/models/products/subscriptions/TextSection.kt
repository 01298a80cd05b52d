/*
 * Holds an optional title, text and string list, and lets the section travel through an Android
 * Parcel by writing and reading the three fields in the same order.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import android.os.Parcel
import android.os.Parcelable

data class TextSection(
    val title: String?,
    val text: String?,
    val properties: List<String>?
) : Parcelable {

    /**
     * True only when all three fields are null or empty; a list holding one empty string is not
     * empty, so it counts as content.
     */
    val isEmpty: Boolean
        get() = title.isNullOrEmpty() && text.isNullOrEmpty()
                && properties.isNullOrEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeStringList(properties)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TextSection?> =
            object : Parcelable.Creator<TextSection?> {

                // Reads fields in the order writeToParcel wrote them, and createStringArrayList
                // gives null back when a null list was written.
                override fun createFromParcel(parcel: Parcel) =
                    TextSection(parcel.readString(), parcel.readString(), parcel.createStringArrayList())

                override fun newArray(size: Int) = arrayOfNulls<TextSection?>(size)
            }
    }
}
