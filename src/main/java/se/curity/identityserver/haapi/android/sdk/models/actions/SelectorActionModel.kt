/*
 * Wraps a list of selectable Action options so it can pass through an Android Parcel and be shown
 * as JSON under an options key.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray

data class SelectorActionModel(
    val options: List<Action>
): RepresentationActionModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorActionModel> = Creator()
    }

    class Creator : Parcelable.Creator<SelectorActionModel> {

        override fun createFromParcel(parcel: Parcel): SelectorActionModel {
            // The parcel holds the option count, then each option with its class name, matching
            // writeToParcel, and a count of 0 gives an empty list.
            @Suppress("UNCHECKED_CAST")
            val options = List(parcel.readInt()) {
                parcel.readParcelable<Action>(SelectorActionModel::class.java.classLoader)
            } as List<Action>

            return SelectorActionModel(options)
        }

        override fun newArray(size: Int): Array<SelectorActionModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(options.size)
        for (option in options) {
            out.writeParcelable(option, flags)
        }
    }

    /**
     * toString prints this same JSON object.
     */
    override fun toJsonObject(): JSONObject {
        return JSONObject().put("options", options.toJsonArray())
    }

    override fun toString(): String {
        return toJsonString()
    }
}
