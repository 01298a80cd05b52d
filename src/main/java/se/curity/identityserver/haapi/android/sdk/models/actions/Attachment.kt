/*
 * Wraps an attachment name so it can pass between Android components as a Parcel and be rendered
 * as JSON, with toString reusing the JSON form.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

data class Attachment(
    val name: String
) : Parcelable,
    JsonObjectable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                // The non-null assertion relies on writeToParcel writing the name, so a null
                // string here throws NullPointerException.
                return Attachment(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().put("name", name)
    }

    override fun toString(): String {
        return toJsonString()
    }

    /**
     * Writes only the name, matching the single readString in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
