/*
 * Holds a user message: a Message text plus a list of class names. It serializes to JSON and to a
 * Parcel, and CREATOR reads the text first and then the string list.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONArray
import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

data class UserMessage(
    val text: Message,
    val classList: List<String>
): Parcelable, JsonObjectable {

    override fun describeContents(): Int = 0

    /**
     * Splits the Message into two JSON fields: its literal goes under "text" and its key under
     * "textKey".
     */
    override fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("text", text.literal)
            .put("textKey", text.key)
            .put("classList", JSONArray(classList))
    }

    override fun toString(): String = toJsonString()

    override fun writeToParcel(out: Parcel, flags: Int) {
        text.writeToParcel(out, flags)
        out.writeStringList(classList)
    }

    @Suppress("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<UserMessage> {
        override fun createFromParcel(parcel: Parcel): UserMessage = UserMessage(
            text = parcelableCreator<Message>().createFromParcel(parcel),
            classList = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<UserMessage?> = arrayOfNulls(size)
    }
}
