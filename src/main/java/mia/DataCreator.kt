/*
 * Rebuilds ParcelableData by reading four strings in the order writeToParcel writes them; a null
 * key or value throws at the !!.
 */
package mia

import android.os.Parcel
import android.os.Parcelable

/**
 * Class for building [ParcelableData] from a [Parcel]
 */
class DataCreator : Parcelable.Creator<ParcelableData?> {
    override fun createFromParcel(`in`: Parcel): ParcelableData? {
        return ParcelableData(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString(),
            `in`.readString()
        )
    }

    override fun newArray(size: Int): Array<ParcelableData?> {
        return arrayOfNulls(size)
    }
}
