/*
 * Builds a UserMessage from a JSON object, reading its "text" member through message and
 * "classList" through listStrings.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.UserMessage

internal object UserMessageParser {
    fun parse(jsonObject: JSONObject): UserMessage {
        return UserMessage(
            jsonObject.message("text"),
            jsonObject.listStrings("classList")
        )
    }
}
