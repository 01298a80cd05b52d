/*
 * Represents an authorization error response as a problem carrying the error code and an optional
 * description. toJsonObject adds both fields to the shared problem JSON, and toString returns that
 * JSON text.
 */
package se.curity.identityserver.haapi.android.sdk.models

import org.json.JSONObject

data class AuthorizationProblem(
    val error: String,
    val errorDescription: String?,
    override val metadata: Metadata?,
    override val title: Message?,
    override val messages: List<UserMessage>,
    override val links: List<Link>,
    override val rawJsonString: String,
) : ProblemRepresentation {
    override val type: ProblemType = ProblemType.ErrorAuthorizationResponseProblem

    /**
     * A null errorDescription leaves no errorDescription key, because org.json drops null values.
     */
    override fun toJsonObject(): JSONObject {
        return super.toJsonObject()
            .put("error", error)
            .put("errorDescription", errorDescription)
    }

    override fun toString(): String {
        return toJsonString()
    }
}
