/*
 * Defines the property payloads of a response, each variant carrying its raw JSON text next to the
 * parsed fields, and lets each be passed through an Android Parcel or turned back into a
 * JSONObject. The base toJsonObject writes only rawJsonString, and variants with parsed fields add
 * them on top of it through super. Every CREATOR must read strings in exactly the order its
 * writeToParcel wrote them, because a Parcel holds no field names.
 */
package se.curity.identityserver.haapi.android.sdk.models

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

sealed class Properties : Parcelable, JsonObjectable {
    abstract val rawJsonString: String

    override fun toJsonObject(): JSONObject = JSONObject()
        .put("rawJsonString", rawJsonString)

    data class GenericProperties(override val rawJsonString: String) : Properties() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(rawJsonString)
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenericProperties> {
                // A null string read here throws on the !!, so rawJsonString is never null after a
                // round trip.
                override fun createFromParcel(parcel: Parcel) = GenericProperties(
                    rawJsonString = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<GenericProperties?> =
                    arrayOfNulls(size)
            }
        }
    }

    data class OAuthAuthorizationResponse(
        val scope: String?,
        val state: String?,
        val code: String,
        val idToken: String?,
        override val rawJsonString: String
    ) : Properties() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OAuthAuthorizationResponse> {
                // The read order of scope, state, code, idToken and rawJsonString matches
                // writeToParcel, so adding a field means changing both places at the same
                // position.
                override fun createFromParcel(parcel: Parcel) = OAuthAuthorizationResponse(
                    scope = parcel.readString(),
                    state = parcel.readString(),
                    code = parcel.readString()!!,
                    idToken = parcel.readString(),
                    rawJsonString = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<OAuthAuthorizationResponse?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Android's JSONObject.put drops the key when the value is null, so a missing scope, state
         * or idToken leaves no key at all rather than a JSON null.
         */
        override fun toJsonObject(): JSONObject = super.toJsonObject()
            .put("scope", scope)
            .put("state", state)
            .put("code", code)
            .put("idToken", idToken)

        /**
         * Overrides the data-class toString so the object prints through its JSON form.
         */
        override fun toString(): String = toJsonString()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(scope)
            parcel.writeString(state)
            parcel.writeString(code)
            parcel.writeString(idToken)
            parcel.writeString(rawJsonString)
        }
    }

    data class Polling constructor(
        val recipientOfCommunication: String?,
        val status: PollingStatus,
        override val rawJsonString: String
    ) : Properties() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Polling> {
                override fun createFromParcel(parcel: Parcel) = Polling(
                    recipientOfCommunication = parcel.readString(),
                    status = PollingStatus.valueOf(parcel.readString()!!),
                    rawJsonString = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Polling?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun toJsonObject(): JSONObject = super.toJsonObject()
            .put("recipientOfCommunication", recipientOfCommunication)
            .put("status", status.value)

        override fun toString(): String = toJsonString()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(recipientOfCommunication)
            parcel.writeString(status.name)
            parcel.writeString(rawJsonString)
        }
    }
}
