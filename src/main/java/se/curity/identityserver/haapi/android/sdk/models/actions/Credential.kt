/*
 * Holds a credential as a type string and raw id bytes. It is built either from JSON by parse,
 * which passes the id through base64UrlDecode, or from a Parcel. toJsonObject re-encodes the id as
 * unpadded URL-safe base64, and equality and hashing compare the array contents.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import org.json.JSONObject
import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.util.base64UrlDecode

data class Credential(val type: String, val idByteArray: ByteArray) : Parcelable, JsonObjectable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credential> = object : Parcelable.Creator<Credential> {
            override fun createFromParcel(parcel: Parcel): Credential {
                // Reads in the same order writeToParcel writes, type first and then the byte
                // array. Changing the order on one side only would misread the Parcel.
                return Credential(parcel.readString()!!, parcel.createByteArray()!!)
            }

            override fun newArray(size: Int): Array<Credential?> {
                return arrayOfNulls(size)
            }
        }

        internal fun parse(jsonObject: JSONObject): Credential {
            // org.json's getString throws JSONException if "type" or "id" is missing, so parse
            // fails instead of building a partial Credential.
            val type = jsonObject.getString("type")
            val id = jsonObject.getString("id")
            val idByteArray = id.base64UrlDecode()

            return Credential(type, idByteArray)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Overridden because the data class default compares the ByteArray by reference. That would
     * make two credentials with identical id bytes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Credential) return false

        if (type != other.type) return false
        if (!idByteArray.contentEquals(other.idByteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // contentHashCode keeps hashing consistent with equals, so content-equal credentials get
        // the same hash.
        result = 31 * result + idByteArray.contentHashCode()
        return result
    }

    /**
     * Example: id bytes 0xFB 0xFF encode to "-_8" instead of the standard "+/8=". URL_SAFE swaps +
     * and / for - and _, NO_PADDING drops the =, and NO_WRAP keeps the output on one line.
     */
    override fun toJsonObject(): JSONObject = JSONObject()
            .put("type", type)
            .put("id", Base64.encodeToString(idByteArray, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))

    /**
     * Replaces the data class default, which would print the byte array as an array reference
     * rather than its contents.
     */
    override fun toString(): String = toJsonString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeByteArray(idByteArray)
    }
}
