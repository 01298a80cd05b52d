/*
 * Builds the Properties model from the optional "properties" object of a representation. The
 * subtype is chosen from the RepresentationType the caller passes in, not from anything inside
 * that object. Polling and OAuth authorization responses get typed fields, and all other types
 * keep only the raw text.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject
import se.curity.identityserver.haapi.android.sdk.models.PollingStatus
import se.curity.identityserver.haapi.android.sdk.models.Properties
import se.curity.identityserver.haapi.android.sdk.models.RepresentationType

internal object PropertiesParser {

    fun parse(jsonObject: JSONObject, type: RepresentationType): Properties? = parsing("Properties") {
        // optJSONObject gives null when "properties" is missing or not an object, and the whole
        // parse then returns null.
        val properties = jsonObject.optJSONObject("properties") ?: return@parsing null
        // Only the nested object's text is kept as rawJsonString, not the full representation.
        val jsonString = properties.toString()
        return@parsing when (type) {
            RepresentationType.POLLING_STEP -> {
                // "status" is required for a polling step, so a missing status throws instead of
                // yielding Polling.
                Properties.Polling(
                    recipientOfCommunication = properties.stringOpt("recipientOfCommunication"),
                    status = PollingStatus.from(properties.getString("status")),
                    rawJsonString = jsonString
                )
            }
            RepresentationType.OAUTH_AUTHORIZATION_RESPONSE -> {
                // "code" is the only required field, and a response without it throws.
                Properties.OAuthAuthorizationResponse(
                    scope = properties.stringOpt("scope"),
                    state = properties.stringOpt("state"),
                    code = properties.getString("code"),
                    idToken = properties.stringOpt("id_token"),
                    rawJsonString = jsonString
                )
            }
            else -> Properties.GenericProperties(rawJsonString = jsonString)
        }
    }
}
