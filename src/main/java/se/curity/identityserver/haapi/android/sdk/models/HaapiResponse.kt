/*
 * Gives every response a nullable metadata and a default JSON object holding it; with null
 * metadata, put leaves the object empty.
 */
package se.curity.identityserver.haapi.android.sdk.models

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.internal.RawJsonRepresentable

interface HaapiResponse : RawJsonRepresentable, JsonObjectable {
    val metadata: Metadata?

    override fun toJsonObject(): JSONObject = JSONObject().put("metadata", metadata?.toJsonObject())
}
