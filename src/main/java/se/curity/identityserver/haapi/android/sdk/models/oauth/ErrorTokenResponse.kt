/*
 * Carries an error code and its description in place of tokens. It parcels them as two strings and
 * renders them as JSON with an error_description key.
 */
package se.curity.identityserver.haapi.android.sdk.models.oauth

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class ErrorTokenResponse(
    val error: String,
    val errorDescription: String
)

    : TokenResponse, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorTokenResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ErrorTokenResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorTokenResponse {
            // Reads the two strings in the order writeToParcel writes them, error first, and a
            // null in either position throws.
            return ErrorTokenResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ErrorTokenResponse?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(error)
        out.writeString(errorDescription)
    }

    /**
     * The JSON key is snake_case, so the output says error_description, not errorDescription.
     */
    override fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("error", error)
            .put("error_description", errorDescription)
    }

    override fun toString(): String {
        return toJsonString()
    }
}
