/*
 * Carries two optional view hints, parcelable and printed as JSON by toString.
 */
package se.curity.identityserver.haapi.android.sdk.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

@Parcelize
data class Metadata(
    val templateArea: String?,
    val viewName: String?
) : Parcelable, JsonObjectable {

    override fun toJsonObject(): JSONObject {
        // Either field may be null, and a null one is absent from the JSON rather than written as
        // null.
        return JSONObject()
            .put("templateArea", templateArea)
            .put("viewName", viewName)
    }

    override fun toJsonString(): String {
        return super.toJsonString()
    }

    override fun toString(): String {
        return toJsonString()
    }
}
