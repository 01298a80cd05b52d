/*
 * Writes key, value, label and note in the order DataCreator reads them back; only label and note
 * may be null.
 */
package mia

import android.os.Parcel
import android.os.Parcelable

class ParcelableData(val key: String, val value: String, val label: String?, val note: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(label)
        dest.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: DataCreator = DataCreator()
    }
}
