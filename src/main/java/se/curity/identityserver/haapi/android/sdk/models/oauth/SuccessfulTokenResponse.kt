/*
 * Carries a successful token endpoint result through an Android Parcel or as JSON. writeToParcel
 * and Creator.createFromParcel must agree on one field order, which here matches the constructor
 * order, and toString returns the JSON form.
 */
package se.curity.identityserver.haapi.android.sdk.models.oauth

import android.os.Parcel
import android.os.Parcelable

import java.time.Duration

import org.json.JSONObject

data class SuccessfulTokenResponse(
    val accessToken: String,
    val tokenType: String?,
    val scope: String?,
    val expiresIn: Duration,
    val refreshToken: String?,
    val idToken: String?
)

    : Parcelable, TokenResponse {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessfulTokenResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SuccessfulTokenResponse> {

        /**
         * The order must match writeToParcel. Only accessToken is required, so it alone uses !!,
         * and the other strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel): SuccessfulTokenResponse {
            return SuccessfulTokenResponse(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Duration,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SuccessfulTokenResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        // writeString accepts null, so the optional strings keep their position in the parcel even
        // when absent.
        out.writeString(tokenType)
        out.writeString(scope)
        // Duration is Serializable, so it is stored as a serialized object, which the reader casts
        // back.
        out.writeSerializable(expiresIn)
        out.writeString(refreshToken)
        out.writeString(idToken)
    }

    /**
     * expires_in holds the lifetime as a count of seconds. Null optional values
     * drop their keys.
     */
    override fun toJsonObject(): JSONObject {
        // The seconds value drops any fraction, so Duration.ofMillis(1500) gives expires_in 1, and
        // Duration.ofMinutes(5) gives 300.
        return JSONObject()
            .put("access_token", accessToken)
            .put("refresh_token", refreshToken)
            .put("token_type", tokenType)
            .put("scope", scope)
            .put("expires_in", expiresIn.seconds)
            .put("id_token", idToken)
    }

    override fun toString(): String {
        return toJsonString()
    }
}
