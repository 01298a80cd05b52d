/*
 * Builds a Link from JSON, where a missing href or rel makes getString throw JSONException, while
 * title and type are read as optional.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.Link

internal object LinkParser {

    fun parse(jsonObject: JSONObject): Link = Link(
        jsonObject.getString("href"),
        jsonObject.getString("rel"),
        jsonObject.messageOpt("title"),
        jsonObject.stringOpt("type")
    )
}
