/*
 * Contract for JSON-serializable models, whose string form comes from toJsonObject.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

interface JsonObjectable {
    fun toJsonObject(): JSONObject

    fun toJsonString(): String = toJsonObject().toString()
}
