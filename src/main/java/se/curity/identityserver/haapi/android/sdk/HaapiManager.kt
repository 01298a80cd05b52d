package se.curity.identityserver.haapi.android.sdk

import android.net.Uri
import java.io.Closeable
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.HaapiTokenManager
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import se.curity.identityserver.haapi.android.driver.internal.Interceptor
import se.curity.identityserver.haapi.android.sdk.internal.HaapiHttpClient
import se.curity.identityserver.haapi.android.sdk.internal.ModelException
import se.curity.identityserver.haapi.android.sdk.internal.ProblemParser
import se.curity.identityserver.haapi.android.sdk.internal.RepresentationParser
import se.curity.identityserver.haapi.android.sdk.internal.SdkFollowUpTag
import se.curity.identityserver.haapi.android.sdk.internal.TokensParser
import se.curity.identityserver.haapi.android.sdk.internal.adjustTimeout
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.Link
import se.curity.identityserver.haapi.android.sdk.models.RedirectionStep
import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.curity.identityserver.haapi.android.sdk.models.oauth.TokenResponse
import se.curity.identityserver.haapi.android.sdk.models.actions.FormField

/**
 * Entry point for SDK consumers to start and handle an authentication process with Curity Identity Server.
 *
 * @param haapiConfiguration Mandatory. Sets the entrypoints of the application, cryptographic resources and HAAPI flow behavior.
 * @param clientAuthenticationMethodConfiguration [ClientAuthenticationMethodConfiguration] object to select between different client authentication methods. Defaults to None.
 * @param interceptor [Interceptor] of the response to allow capturing of rich response metadata such as headers and response timings.
 * @param requestInterceptor [Interceptor] of the request to allow capturing of rich request metadata such as verb, headers and outbound payloads.
 */
public class HaapiManager(
    val haapiConfiguration: HaapiConfigurable,
    clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration,
    interceptor: Interceptor<HttpClient.Response>? = null,
    requestInterceptor: Interceptor<HttpClient.Request>? = null
) : Closeable {

    /**
     * Both are assigned once in init.
     */
    private val haapiTokenManager: HaapiTokenManager
    private val haapiHttpClient: HaapiHttpClient

    /**
     * Uses no client authentication method and installs no interceptors.
     */
    constructor(haapiConfiguration: HaapiConfigurable) : this(
        haapiConfiguration,
        ClientAuthenticationMethodConfiguration.None
    )

    init {
        HaapiTokenManager.Builder(
            haapiConfiguration.tokenEndpointUri,
            haapiConfiguration.clientId
        )
            .setKeyStoreAlias(haapiConfiguration.keyStoreAlias)
            .setConnectionProvider { url ->
                this.haapiConfiguration.httpUrlConnectionProvider.invoke(url)
                    .also { it.adjustTimeout() }
            }
            .setMinTokenTtl(haapiConfiguration.minTokenTtl)
            .setClientAuthenticationMethodConfiguration(clientAuthenticationMethodConfiguration)
            .setUseAttestation(haapiConfiguration.useAttestation)
            .setTokenBoundConfiguration(haapiConfiguration.tokenBoundConfiguration)
            .setDPoPNonceStack(haapiConfiguration.dPoPNonceStack).apply {
                // The application context is passed to the builder only when the configuration
                // supplies one.
                haapiConfiguration.applicationContext?.let { setApplicationContext(it) }
            }.build().also { haapiTokenManager = it }

        // Interceptors are installed only when given, on the token manager's HTTP client, before
        // the HAAPI client is built on top of that token manager.
        interceptor?.let { haapiTokenManager.httpClient.interceptor = it }
        requestInterceptor?.let { haapiTokenManager.httpClient.requestInterceptor = it }
        haapiHttpClient = HaapiHttpClient(haapiTokenManager)
    }

    companion object {

        /**
         * Checks whether the device supports attestation.
         */
        fun canSupportAttestation(): Boolean {
            return HaapiTokenManager.canSupportAttestation()
        }

        /**
         * Converter between JSON response with [HaapiResponse]
         */
        @Throws(JSONException::class)
        fun haapiResponseOf(json: JSONObject): HaapiResponse =
            try {
                // A body that does not parse as a representation is retried as a problem. A
                // JSONException from either parser propagates to the caller.
                RepresentationParser.parse(json)
            } catch (e: ModelException) {
                ProblemParser.parse(json)
            }

        /**
         * Converter between JSON response with [TokenResponse].
         */
        @Throws(JSONException::class)
        fun tokenResponseOf(json: JSONObject): TokenResponse =
            TokensParser.parse(json)
    }

    internal fun getHttpClient(): HttpClient {
        return haapiTokenManager.httpClient
    }

    /**
     * Clears and closes the session with the Identity Server.
     */
    override fun close() {
        // The session is cleared while the token manager is still open; the token manager is
        // closed afterwards.
        haapiHttpClient.clearSession()
        haapiTokenManager.close()
        HaapiLogger.info(this::class.java, SdkFollowUpTag.HAAPI_SDK_FLOW, "HaapiManager is closed.")
    }

    private fun getConfigurationHeaders(): Map<String, String> {
        // The provider is called on every request, so returned headers may change between calls. A
        // missing provider yields no extra headers.
        return haapiConfiguration.httpHeadersProvider?.invoke() ?: emptyMap()
    }

    private suspend fun processResponse(
        haapiResponse: HaapiResponse,
        onCoroutineContext: CoroutineContext
    ): HaapiResponse {
        // Auto-redirect recurses: submitForm ends in processResponse again, so consecutive
        // redirection steps are followed until a non-redirect response comes back. No depth limit
        // applies here, so a server that keeps answering with redirection steps keeps this
        // looping.
        return if (haapiConfiguration.isAutoRedirect && haapiResponse is RedirectionStep) {
            HaapiLogger.debug(this::class.java, SdkFollowUpTag.HAAPI_SDK_FLOW, "Redirect last haapi response.")
            // A redirect step carries no user input, so it is submitted with an empty parameter
            // map.
            submitForm(haapiResponse.redirectAction.model, emptyMap(), onCoroutineContext)
        } else {
            haapiResponse
        }
    }

    /**
     * Follows a HAAPI [Link].
     *
     * @param link the link to follow.
     * @param onCoroutineContext Optional explicit coroutine context to load the response on.
     */
    suspend fun followLink(
        link: Link,
        onCoroutineContext: CoroutineContext = Dispatchers.IO
    ): HaapiResponse {
        HaapiLogger.info(this::class.java, SdkFollowUpTag.HAAPI_SDK_FLOW, "followLink() is invoked.")
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                this::class.java,
                SdkFollowUpTag.HAAPI_SDK_FLOW,
                "followLink with ${HaapiLogger.maskedValue(link)}."
            )
        }
        // The link href is resolved against the configured base URI.
        val uri = URI(link.href.toHaapiStringURL(haapiConfiguration.baseUri))
        val configHeaders = getConfigurationHeaders()
        val response =
            haapiHttpClient.get(uri, configHeaders, onCoroutineContext, isRetrying = false)
        return processResponse(response.toHaapiResponse(), onCoroutineContext)
    }

    /**
     * Initiates a HAAPI authentication flow.
     *
     * This method also serves as a reset. This means that when this method is called,
     * it will discard any ongoing authentication progress.
     *
     * @return The first [HaapiResponse] of the flow.
     * @param onCoroutineContext Optional explicit coroutine context to load the response on.
     */
    suspend fun start(onCoroutineContext: CoroutineContext = Dispatchers.IO): HaapiResponse {
        HaapiLogger.info(this::class.java, SdkFollowUpTag.HAAPI_SDK_FLOW, "start() is invoked.")
        // Token and session state are cleared before the request is built, so nothing from an
        // earlier flow is sent with the new authorization request.
        haapiTokenManager.clear()
        haapiHttpClient.clearSession()

        val uriBuilder = Uri.parse(haapiConfiguration.authorizationEndpointUri.toString()).buildUpon()
        haapiConfiguration.authorizationParametersProvider?.invoke()?.let {
            it.appendTo(uriBuilder)
        }

        // These are appended after the provider's parameters. appendQueryParameter adds rather
        // than replaces, so a provider that also sets client_id, response_type or redirect_uri
        // produces duplicate keys.
        uriBuilder
            .appendQueryParameter("client_id", haapiConfiguration.clientId)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", haapiConfiguration.appRedirect)

        val configHeaders = getConfigurationHeaders()
        val response =
            haapiHttpClient.get(
                URI(uriBuilder.build().toString()),
                configHeaders,
                onCoroutineContext,
                isRetrying = false
            )
        return processResponse(response.toHaapiResponse(), onCoroutineContext)
    }

    /**
     * Submits a form to HAAPI using the form's HTTP method.
     *
     * Example that submits a form from the Identity Server login:
     * ```
     * val response = haapiManager.submitForm(loginAction, mapOf("username" to "John Doe", "password" to "Password123"))
     * ```
     * @param form model from HAAPI response.
     * @param parameters as input data fields for the request.
     * @param onCoroutineContext Optional explicit coroutine context to load the response on.
     */
    suspend fun submitForm(
        form: FormActionModel,
        parameters: Map<String, Any?>,
        onCoroutineContext: CoroutineContext = Dispatchers.IO
    ): HaapiResponse {
        HaapiLogger.info(this::class.java, SdkFollowUpTag.HAAPI_SDK_FLOW, "submitForm() is invoked.")
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                this::class.java,
                SdkFollowUpTag.HAAPI_SDK_FLOW,
                "submitForm with form ${HaapiLogger.maskedValue(form)}, with parameters keys: ${
                    HaapiLogger.maskedValue(
                        parameters
                    )
                }"
            )
        }
        val url = form.href.toHaapiStringURL(haapiConfiguration.baseUri)
        // Content-Type is set after copying the configured headers, so the form's type always
        // overrides any Content-Type the headers provider returns.
        val configurationHeaders = getConfigurationHeaders().toMutableMap().also {
            it["Content-Type"] = form.type
        }
        val response: HaapiResponse
        // The method is matched case-insensitively; any method other than these five throws before
        // a request is made.
        when (form.method.uppercase()) {
            "GET" -> {
                // Query strings carry only text, so GET fails when the parameters cannot be turned
                // into a string map.
                val stringParameters: Map<String, String> =
                    parameters.toMapStringValues() ?: throw HaapiManagerUnsupportedHttpMethodException("${form.method} method only accepts Map<String, String> as parameters")
                val uriBuilder = Uri.parse(url).buildUpon()
                form.fields.curateWithParameters(stringParameters).forEach {
                    uriBuilder.appendQueryParameter(
                        it.key,
                        it.value
                    )
                }
                (
                    haapiHttpClient.get(
                        URI(uriBuilder.build().toString()),
                        configurationHeaders,
                        onCoroutineContext,
                        isRetrying = false
                    )
                ).toHaapiResponse().let { response = it }
            }

            "PATCH" ->
                (
                    haapiHttpClient.patch(
                        URI(url),
                        form.fields.curateWithParameters(parameters),
                        configurationHeaders,
                        onCoroutineContext,
                        isRetrying = false
                    )
                ).toHaapiResponse().let { response = it }

            "POST" ->
                (
                    haapiHttpClient.post(
                        URI(url),
                        form.fields.curateWithParameters(parameters),
                        configurationHeaders,
                        onCoroutineContext,
                        isRetrying = false
                    )
                ).toHaapiResponse().let { response = it }

            "PUT" ->
                (
                    haapiHttpClient.put(
                        URI(url),
                        form.fields.curateWithParameters(parameters),
                        configurationHeaders,
                        onCoroutineContext,
                        isRetrying = false
                    )
                ).toHaapiResponse().let { response = it }

            "DELETE" -> {
                val stringParameters: Map<String, String> =
                    parameters.toMapStringValues() ?: throw HaapiManagerUnsupportedHttpMethodException(
                        "${form.method} method only accepts Map<String, String> as parameters"
                    )
                val uriBuilder = Uri.parse(url).buildUpon()
                // Only the form's declared fields become query parameters; caller keys not named
                // by a field are dropped. A caller value takes precedence over the field's default
                // value.
                form.fields.forEach {
                    if (it.value == null) {
                        uriBuilder.appendQueryParameter(it.name, stringParameters[it.name])
                    } else {
                        uriBuilder.appendQueryParameter(it.name, stringParameters[it.name] ?: it.value)
                    }
                }
                (
                    haapiHttpClient.delete(
                        URI(uriBuilder.build().toString()),
                        configurationHeaders,
                        onCoroutineContext,
                        isRetrying = false
                    )
                ).toHaapiResponse().let { response = it }
            }

            else -> throw HaapiManagerUnsupportedHttpMethodException("${form.method}")
        }
        // Auto-redirect handling applies to every HTTP method's response.
        return processResponse(response, onCoroutineContext)
    }
}

/**
 * Extension function for a List<FormField>. Allows you in a fluent way to match a list of values to a given list of fields parameters.
 *
 * @param parameters a map of field names and values.
 *
 * @return curated map, a map of parameters that match the orders of the fields or an empty map if nothing matches.
 */
@Suppress("UNCHECKED_CAST")
fun <T> List<FormField>.curateWithParameters(
  parameters: Map<String, T>
): Map<String, T> {
  // Keys are added in field order, so the result follows the form's field order; parameters with
  // no matching field name are dropped.
  val curated = mutableMapOf<String, T>()
  // A supplied value is removed once used, so with duplicate field names only the first field
  // receives it and later ones fall back to their own value.
  val remaining = parameters.toMutableMap()

  for (formField in this) {
    val key = formField.name

    val selected = remaining[key]
    when {
      // A supplied non-null value always wins over the field's own value; a null value counts as
      // not supplied.
      selected != null -> {
        curated[key] = selected
        remaining.remove(key)
      }
      else -> when (formField) {
        // A checkbox only contributes its default value when it is checked
        is FormField.Checkbox -> if (formField.checked && formField.value != null) {
          // Unchecked cast, so a type mismatch only surfaces where the value is later read as T.
          curated[key] = formField.value as T
          remaining.remove(key)
        }
        else -> if (formField.value != null) {
          curated[key] = formField.value as T
          remaining.remove(key)
        }
      }
    }
  }

  return curated
}

internal fun HttpClient.Response.toHaapiResponse(): HaapiResponse {
  val repr = when (this) {
    is HttpClient.Response.Success -> {
      // The body is parsed before the content type is checked, so a non-JSON body throws from
      // JSONObject first.
      val json = JSONObject(response)

      // Exact string comparison, so a content type carrying parameters such as a charset takes the
      // unsupported branch.
      if (contentType == "application/vnd.auth+json") {
        HaapiLogger.info(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Attempting to map the raw representation to an HaapiResponse object."
        )
        RepresentationParser.parse(json)
      } else {
        val exception = HaapiManagerUnsupportedContentTypeException(contentType)
        HaapiLogger.error(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Unsupported content type, the representation cannot be mapped to HaapiResponse.",
          exception
        )
        throw exception
      }
    }
    is HttpClient.Response.Failure -> {
      // A problem body is parsed only when the raw JSON text is present.
      if (contentType == "application/problem+json" && rawJsonString != null) {
        HaapiLogger.info(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Attempting to map the raw representation to a ProblemRepresentation."
        )
        val json = JSONObject(rawJsonString!!)
        ProblemParser.parse(json)
      } else if (contentType == "application/vnd.auth+json") {
        // This failure's throwable is wrapped rather than parsing a body.
        throw HaapiManagerUnexpectedException(throwable)
      } else {
        val exception = HaapiManagerUnsupportedContentTypeException(contentType)
        HaapiLogger.error(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Unsupported content type, the representation cannot be mapped to ProblemRepresentation.",
          exception
        )
        throw exception
      }
    }
  }

  return repr
}

/**
 * Only strings starting with "https" are kept as given; anything else is appended to baseURL with
 * no separator added, so base "B" and "/x" give "B/x".
 */
internal fun String.toHaapiStringURL(baseURL: URI) =
  if (this.startsWith("https")) this else "$baseURL$this"

/**
 * Returns this map as a map of strings when every value is a string, otherwise null.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toMapStringValues(): Map<String, String>? =
  if (values.all { it == null || it is String }) this as Map<String, String> else null
