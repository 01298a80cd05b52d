/*
 * Registers a client at a dynamic client registration endpoint on behalf of a template client id,
 * then caches the returned client id, secret and scope as JSON in app-private SharedPreferences,
 * keyed by that template id. registerClient first looks in this cache through
 * getDcrClientDataForTemplateClientId and returns a hit without any network call. On a miss it
 * posts a bearer-authorized request, turns a Success response into ClientData, stores it and
 * returns it. The remaining methods check for, delete or wipe cached entries, and the preferences
 * file is the only state they share.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.coroutines.CoroutineContext

/**
 * provider is handed to HttpClient to open connections. authenticationMethod, when it is not null,
 * is passed on every registration post.
 */
internal class DcrRepository(
    provider: (URL) -> HttpURLConnection,
    val authenticationMethod: AuthenticationMethod.Mtls?,
    context: Context
)
{
    /**
     * toMap and clientDataFromJSONObject use the same three keys, so an entry written as
     * JSONObject(toMap()) reads back into an equal ClientData. These are also the key names read
     * from the registration response.
     */
    internal data class ClientData(val clientId: String, val clientSecret: String, val scope: String)
    {
        fun toMap(): Map<String, String>
        {
            return mapOf(Pair(KEY_CLIENT_ID, this.clientId),
                Pair(KEY_CLIENT_SECRET, this.clientSecret),
                Pair(KEY_SCOPE, this.scope))
        }

        companion object
        {
            private const val KEY_CLIENT_ID = "client_id"
            private const val KEY_CLIENT_SECRET = "client_secret"
            private const val KEY_SCOPE = "scope"

            // Each getString throws JSONException if its key is missing, so a stored entry without
            // all three fields fails rather than yielding a partial ClientData.
            @Throws(JSONException::class)
            internal fun clientDataFromJSONObject(jsonObject: JSONObject): ClientData
            {
                val clientId = jsonObject.getString(KEY_CLIENT_ID)
                val clientSecret = jsonObject.getString(KEY_CLIENT_SECRET)
                val scope = jsonObject.getString(KEY_SCOPE)

                return ClientData(clientId, clientSecret, scope)
            }
        }
    }

    companion object
    {
        // Every key in this file is a template client id, and clear() empties the whole file.
        private const val KEY_SHARED_PREFERENCES_NAME =
            "se.curity.identityserver.haapi.android.sdk.dcr-registry"
    }

    private val httpClient = HttpClient(provider, null)
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(KEY_SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE)

    internal suspend fun registerClient(dcrAccessToken: String,
                                        templateClientId: String,
                                        dcrEndpointUri: URI,
                                        onCoroutineContext: CoroutineContext): ClientData
    {
        HaapiLogger.info(DcrRepository::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "Registering DCR Client.")

        // Reuse a client that was already registered for this template
        val existingClientData = getDcrClientDataForTemplateClientId(templateClientId)

        // A cached entry is returned as is, with no request sent. Calling removeTemplateClientId
        // first is what forces a fresh registration for the same template.
        if (existingClientData != null)
        {
            if (HaapiLogger.isDebugEnabled())
            {
                HaapiLogger.debug(
                    DcrRepository::class.java,
                    SdkFollowUpTag.HAAPI_SDK_STORAGE,
                    "Loaded DCR Client Data from storage: ${HaapiLogger.maskedValue(existingClientData.toMap())}"
                )
            }
            return existingClientData
        }

        // The template client id is sent as software_id, and it is the only field in the request
        // body.
        val requestBody = mutableMapOf(Pair("software_id", templateClientId))

        // Failures from toURL (for example, a URI that is not absolute) or from the post are
        // logged and then rethrown unchanged.
        val response =
            try
            {
                val url = dcrEndpointUri.toURL()
                val headers = mapOf(Pair("Content-Type", "application/json"),
                    Pair("Authorization", "Bearer $dcrAccessToken"))
                httpClient.post(
                    url,
                    headers,
                    requestBody,
                    this.authenticationMethod,
                    onCoroutineContext)
            }
            catch (e: Exception)
            {
                HaapiLogger.error(
                    this::class.java,
                    SdkFollowUpTag.HAAPI_SDK_FLOW,
                    "An exception occurred when registering a DCR client.",
                    e
                )
                throw e
            }

        // Only a Success response is accepted; every other response leads to an
        // IllegalStateException. The catch below also sees that exception and any JSON error from
        // parsing the body, so those are logged here as well before they are rethrown.
        try
        {
            if (response is HttpClient.Response.Success)
            {
                HaapiLogger.info(this::class.java,
                    SdkFollowUpTag.HAAPI_SDK_STORAGE,
                    "Successfully registered new DCR Client Data.")

                val responseJson = JSONObject(response.response)
                val clientId = responseJson.getString("client_id")
                val clientSecret = responseJson.getString("client_secret")
                val scope = responseJson.getString("scope")

                val clientData = ClientData(clientId, clientSecret, scope)

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later lookup in this process already sees the new entry.
                sharedPreferences.edit().let {
                    it.putString(
                        templateClientId,
                        JSONObject(clientData.toMap()).toString()
                    )
                    it.apply()
                }

                HaapiLogger.info(
                    DcrRepository::class.java,
                    SdkFollowUpTag.HAAPI_SDK_STORAGE,
                    "Successfully stored DCR Client Data."
                )

                if (HaapiLogger.isDebugEnabled())
                {
                    HaapiLogger.debug(
                        DcrRepository::class.java,
                        SdkFollowUpTag.HAAPI_SDK_STORAGE,
                        "Stored DCR Client Data: ${HaapiLogger.maskedValue(clientData.toMap())}"
                    )
                }

                return clientData
            }

            val exception = IllegalStateException("Unexpected status code for registration: ${response.responseCode} - expected 201; $response")
            HaapiLogger.error(this::class.java,
                SdkFollowUpTag.HAAPI_SDK_STORAGE,
                "Failed registering DCR Client Data.",
                exception)
            throw exception
        }
        catch (e: Exception)
        {
            HaapiLogger.error(
                this::class.java,
                SdkFollowUpTag.HAAPI_SDK_FLOW,
                "An exception occurred when registering a DCR client.",
                e
            )
            throw e
        }
    }

    /**
     * After this removal, the next registerClient call for the template registers a new client.
     */
    internal fun removeTemplateClientId(templateClientId: String)
    {
        HaapiLogger.info(DcrRepository::class.java,
            SdkFollowUpTag.HAAPI_SDK_STORAGE,
            "Delete stored DCR Client Data.")

        sharedPreferences.edit().let {
            it.remove(templateClientId)
            it.apply()
        }

        if (HaapiLogger.isDebugEnabled())
        {
            HaapiLogger.debug(
                DcrRepository::class.java,
                SdkFollowUpTag.HAAPI_SDK_STORAGE,
                "Deleted DCR Client Data for templateClientId: ${HaapiLogger.maskedValue(templateClientId)}"
            )
        }
    }

    /**
     * Only the key's presence is checked, so this returns true even for a stored value that would
     * fail to parse.
     */
    internal fun hasTemplateClientId(templateClientId: String): Boolean = sharedPreferences.contains(templateClientId)

    /**
     * This removes the cached clients for all templates at once.
     */
    internal fun clear()
    {
        sharedPreferences.edit().let {
            it.clear()
            it.apply()
        }

        HaapiLogger.info(DcrRepository::class.java,
            SdkFollowUpTag.HAAPI_SDK_STORAGE,
            "DCR Repository storage is cleared.")
    }

    internal fun getDcrClientDataForTemplateClientId(templateClientId: String): ClientData?
    {
        if (HaapiLogger.isDebugEnabled())
        {
            HaapiLogger.debug(
                DcrRepository::class.java,
                SdkFollowUpTag.HAAPI_SDK_STORAGE,
                "Load stored DCR Client Data for templateClientId: ${HaapiLogger.maskedValue(templateClientId)}"
            )
        }

        // A missing key returns null. A stored string that is not valid JSON makes the JSONObject
        // constructor throw JSONException.
        val dcrDataJsonString = sharedPreferences.getString(templateClientId, null)

        return if (dcrDataJsonString != null)
        {
            val dcrData = JSONObject(dcrDataJsonString)
            ClientData.clientDataFromJSONObject(dcrData)
        }
        else
        {
            null
        }
    }
}
