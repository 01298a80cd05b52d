/*
 * Pairs a display text with an optional lookup key, parcelable and rendered as JSON by toString.
 */
package se.curity.identityserver.haapi.android.sdk.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

@Parcelize
data class Message(
    val key: String?,
    val literal: String
) : Parcelable, JsonObjectable {

    override fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("key", key)
            .put("literal", literal)
    }

    override fun toJsonString(): String {
        return super.toJsonString()
    }

    override fun toString(): String {
        return toJsonString()
    }
}
