/*
 * Obtains an access token for the dcr scope by posting a client_credentials grant to the token
 * endpoint. The authentication method and coroutine context pass straight through to HttpClient.
 * The access_token of a successful JSON reply is returned, while a failure is logged and rethrown.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import java.net.URI

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.curity.identityserver.haapi.android.driver.internal.HttpClient

internal class DcrClient(
    val clientId: String,
    private val tokenEndpointUri: URI,
    private val httpClient: HttpClient,
    private val authenticationMethod: AuthenticationMethod?,
) {
    suspend fun getDcrAccessToken(onCoroutineContext: CoroutineContext): String {
        HaapiLogger.info(
            DcrClient::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "Requesting a DCR backed HAAPI Access Token."
        )

        // The client is named by clientId in the form body, beside the dcr scope and the
        // client_credentials grant type.
        val dcrRequestFormData = mapOf(
            "scope" to "dcr",
            "client_id" to clientId,
            "grant_type" to "client_credentials"
        )

        val response = httpClient.post(tokenEndpointUri.toURL(),
            headers = emptyMap(),
            parameters = dcrRequestFormData,
            authenticationMethod = authenticationMethod,
            onCoroutineContext = onCoroutineContext)

        return when (response) {
            is HttpClient.Response.Success -> {
                HaapiLogger.info(javaClass, SdkFollowUpTag.HAAPI_SDK_FLOW,
                    "Successfully obtained HAAPI Access Token information.")
                // getString throws JSONException if the body lacks access_token, so such a reply
                // surfaces as an exception, not a null token.
                JSONObject(response.response).getString("access_token")
            }

            is HttpClient.Response.Failure -> {
                HaapiLogger.error(
                    javaClass, SdkFollowUpTag.HAAPI_SDK_FLOW,
                    "Failure obtaining HAAPI Access Token information.", response.throwable
                )
                // The throwable is rethrown unchanged, so callers see the HttpClient error itself.
                throw response.throwable
            }
        }
    }
}
