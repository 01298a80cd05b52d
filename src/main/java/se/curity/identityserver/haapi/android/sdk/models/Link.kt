/*
 * Holds one hypermedia link that can travel in an Android Parcel and print itself as JSON, with
 * its optional title split into literal and key fields.
 */
package se.curity.identityserver.haapi.android.sdk.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

@Parcelize
data class Link(
    val href: String,
    val rel: String,
    val title: Message?,
    val type: String?
) : Parcelable, JsonObjectable {

    override fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("href", href)
            .put("rel", rel)
            .put("title", title?.literal)
            .put("titleKey", title?.key)
            .put("type", type)
    }

    override fun toJsonString(): String {
        return super.toJsonString()
    }

    override fun toString(): String {
        return toJsonString()
    }
}
