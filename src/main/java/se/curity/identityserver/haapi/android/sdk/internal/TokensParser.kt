/*
 * Turns a token endpoint JSON body into a TokenResponse: an "error" member yields an
 * ErrorTokenResponse, otherwise a SuccessfulTokenResponse is built from the OAuth token fields.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import java.time.Duration

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.oauth.ErrorTokenResponse
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.curity.identityserver.haapi.android.sdk.models.oauth.TokenResponse

internal object TokensParser {
    fun parse(jsonObject: JSONObject): TokenResponse {
        // Errors are checked first, so a body holding both "error" and "access_token" is still
        // treated as an error.
        if (jsonObject.has("error")) {
            val error = jsonObject.getString("error")
            val description = jsonObject.stringOpt("error_description").orEmpty()
            return ErrorTokenResponse(error, description)
        }

        val accessToken = jsonObject.getString("access_token")
        val type = jsonObject.stringOpt("token_type")
        val scope = jsonObject.optString("scope")
        // A missing "expires_in" gives a zero Duration, while "3600" or 3600 both give one hour.
        val expiresIn = Duration.ofSeconds(jsonObject.longFromNumberOrStringOpt("expires_in"))
        val refreshToken = jsonObject.stringOpt("refresh_token")
        val idToken = jsonObject.stringOpt("id_token")

        return SuccessfulTokenResponse(accessToken, type, scope, expiresIn, refreshToken, idToken)
    }
}
