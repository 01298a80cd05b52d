/*
 * Entry point that maps a server response object to a HaapiResponse. It reads the "type" field,
 * converts it to a RepresentationType and hands the object to the matching Parser method. Debug
 * logging records only the type, and verbose logging records the masked full body.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONException
import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.RepresentationType

internal object RepresentationParser {

    /**
     * JSONException escapes from getString when "type" is missing, and the annotation declares it
     * for Java callers.
     */
    @Throws(JSONException::class)
    fun parse(jsonObject: JSONObject): HaapiResponse {
        if (HaapiLogger.isDebugEnabled()) {
            // The type is logged unmasked, and the full body is logged only in masked form below.
            HaapiLogger.debug(javaClass, SdkFollowUpTag.HAAPI_SDK_MAPPING, "Mapping server response for type: ${jsonObject.getString("type")}")
        }
        if (HaapiLogger.isVerboseEnabled()) {
            HaapiLogger.verbose(javaClass, SdkFollowUpTag.HAAPI_SDK_MAPPING, "Mapping server response: ${HaapiLogger.maskedValue(jsonObject.toString())}")
        }

        val type = RepresentationType.from(jsonObject.getString("type"))

        // This when is returned directly with no else, so it must list every RepresentationType. A
        // new enum value will not compile until it is routed here.
        return when (type) {
            RepresentationType.AUTHENTICATION_STEP,
            RepresentationType.REGISTRATION_STEP,
            RepresentationType.CONSENTOR_STEP,
            RepresentationType.USER_CONSENT_STEP -> {
                // These four step types share one parser, and the type is passed along so the
                // result still records which step it was.
                Parser.parseInteractiveStep(jsonObject, type)
            }
            RepresentationType.REDIRECTION_STEP -> {
                Parser.parseRedirectionStep(jsonObject, type)
            }
            RepresentationType.POLLING_STEP -> {
                Parser.parsePollingStep(jsonObject, type)
            }
            RepresentationType.CONTINUE_SAME_STEP -> {
                // Unlike the other branches, this parser is not given the type.
                Parser.parseContinueSameStep(jsonObject)
            }
            RepresentationType.OAUTH_AUTHORIZATION_RESPONSE -> {
                Parser.parseOauthAuthorizationResponse(jsonObject, type)
            }
        }
    }
}
