/*
 * Turns a server problem JSON object into one of three problem models, chosen by its "type" field.
 * Invalid-input problems also carry per-field errors, and authorization error problems carry the
 * mandatory "error" code. Every other type, including ones the SDK does not recognize, becomes a
 * generic Problem. All three branches read metadata, title, messages and links through their own
 * parsers and keep the whole object's JSON text as rawJsonString. The nested InvalidFieldParser is
 * passed to list as the element parser for "invalidFields".
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.sdk.models.AuthorizationProblem
import se.curity.identityserver.haapi.android.sdk.models.InvalidInputProblem
import se.curity.identityserver.haapi.android.sdk.models.Problem
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import se.curity.identityserver.haapi.android.sdk.models.ProblemType

internal object ProblemParser {

    fun parse(jsonObject: JSONObject): ProblemRepresentation = parsing("Problem") {
        // The check means the masked copy of the whole body is only built when debug logging is
        // on.
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(javaClass, SdkFollowUpTag.HAAPI_SDK_MAPPING, "Mapping server problem: ${HaapiLogger.maskedValue(jsonObject.toString())}")
        }

        // getString throws JSONException when "type" is absent, so a problem without a type cannot
        // be mapped.
        val type = ProblemType.fromString(jsonObject.getString("type"))

        // This when is the lambda's result value and has no else branch, so it must cover every
        // ProblemType. Adding a new ProblemType fails to compile until it gets a branch here.
        when (type) {
            ProblemType.InvalidInputProblem -> InvalidInputProblem(
                invalidFields = jsonObject.list(
                    "invalidFields",
                    InvalidFieldParser::parse
                ),
                errorDescription = jsonObject.stringOpt("error_description"),
                metadata = MetadataParser.parse(jsonObject),
                title = jsonObject.messageOpt("title"),
                messages = jsonObject.list("messages", UserMessageParser::parse),
                links = jsonObject.list("links", LinkParser::parse),
                rawJsonString = jsonObject.toString()
            )

            // The "error" field is required here, and a missing one throws, while
            // "error_description" is read as optional.
            ProblemType.ErrorAuthorizationResponseProblem -> AuthorizationProblem(
                error = jsonObject.getString("error"),
                errorDescription = jsonObject.stringOpt("error_description"),
                metadata = MetadataParser.parse(jsonObject),
                title = jsonObject.messageOpt("title"),
                messages = jsonObject.list("messages", UserMessageParser::parse),
                links = jsonObject.list("links", LinkParser::parse),
                rawJsonString = jsonObject.toString()
            )

            // These types carry no error fields. The parsed type is passed through so callers can
            // still tell them apart, and for Other it keeps the value the server sent.
            ProblemType.IncorrectCredentialsProblem,
            ProblemType.UnexpectedProblem,
            ProblemType.AuthenticationFailedProblem,
            ProblemType.TooManyAttemptsProblem,
            ProblemType.GenericUserProblem,
            ProblemType.SessionAndAccessTokenMismatchProblem,
            is ProblemType.Other -> Problem(
                type = type,
                metadata = MetadataParser.parse(jsonObject),
                title = jsonObject.messageOpt("title"),
                messages = jsonObject.list("messages", UserMessageParser::parse),
                links = jsonObject.list("links", LinkParser::parse),
                rawJsonString = jsonObject.toString()
            )
        }
    }

    object InvalidFieldParser {
        /**
         * "name" is required and "reason" is optional, while "detail" is read with message rather
         * than messageOpt.
         */
        fun parse(jsonObject: JSONObject): InvalidInputProblem.InvalidField = parsing("InvalidField") {
            InvalidInputProblem.InvalidField(
                name = jsonObject.getString("name"),
                reason = jsonObject.stringOpt("reason"),
                detail = jsonObject.message("detail")
            )
        }
    }
}
