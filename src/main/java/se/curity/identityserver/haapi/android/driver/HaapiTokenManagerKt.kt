/*
 * Keeps one token manager per keystore alias; each obtains a HAAPI client-credentials access token
 * bound to a key pair and makes DPoP proofs with that key. getDpopTokensFor reuses the cached
 * token unless it expires within the minimum TTL, and otherwise fetchAccessToken posts a token
 * request, authenticated either by a Client Attestation Token or by the configured client
 * authentication. The token, its expiry and the DpopHelper are shared state read and written only
 * under the manager's @Synchronized methods or the fetch they call. Builder.build registers the
 * new manager under its alias and closes any manager it replaces.
 */
@file:JvmName("HaapiTokenManagerKt")

package se.curity.identityserver.haapi.android.driver

import android.content.Context
import android.os.Build

import java.io.Closeable
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.KeyPair
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import se.curity.identityserver.haapi.android.driver.internal.AttestedKeyPairGenerator
import se.curity.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.curity.identityserver.haapi.android.driver.internal.CatClient
import se.curity.identityserver.haapi.android.driver.internal.DefaultKeyPairStoreWrapper
import se.curity.identityserver.haapi.android.driver.internal.DpopHelper
import se.curity.identityserver.haapi.android.driver.internal.DriverFollowUpTag
import se.curity.identityserver.haapi.android.driver.internal.EphemeralKeyPairGenerator
import se.curity.identityserver.haapi.android.driver.internal.HaapiError
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import se.curity.identityserver.haapi.android.driver.internal.KeyPairGeneratorStorage
import se.curity.identityserver.haapi.android.driver.internal.ensureNonEmpty
import se.curity.identityserver.haapi.android.driver.internal.origin
import se.curity.identityserver.haapi.android.driver.internal.toAuthenticationMethod

/**
 * One manager per alias. ConcurrentHashMap allows lookups from several threads.
 */
private val tokenManagersByAlias = ConcurrentHashMap<String, HaapiTokenManager>()
/**
 * Default minimum TTL: a token that expires within 10 seconds is treated as already expired.
 */
private val DEFAULT_VALIDITY_DELTA = Duration.ofSeconds(10)

private const val HAAPI_SCOPE = "urn:se:curity:scopes:haapi"

/**
 * Form value naming the Client Attestation Token sent as client assertion in the token request.
 */
private const val CAT_ASSERTION_TYPE = "urn:se:curity:attestation:android:cat"

/**
 * Obtains and keeps the HAAPI access token of one client, and makes the DPoP proof for each HAAPI
 * request with the key the token is bound to.
 *
 * With attestation, the key is created in the Android Keystore with an attestation of the CAT
 * challenge, and the Client Attestation Token that the server issues for it authenticates the
 * token request. Without attestation, the configured client authentication is used and the key is
 * kept in the token-bound storage when one is configured, else in memory.
 */
class HaapiTokenManager private constructor(internal val config: Config) : Closeable {

    /**
     * Built only by Builder.build from the builder's settings, and read by the manager for its
     * whole life.
     */
    internal class Config(
        val tokenEndpointUri: URI,
        val clientId: String,
        val keyStoreAlias: String,
        val connectionProvider: (URL) -> HttpURLConnection,
        val minTokenTtl: Duration,
        val clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration,
        val useAttestation: Boolean,
        val tokenBoundConfiguration: TokenBoundConfiguration?,
        val dPoPNonceStack: HttpClient.DPoPNonceStack,
        val applicationContext: Context?,
        val currentTimeMillisProvider: () -> Long
    ) {
        /**
         * Only requests to the token endpoint's origin get HAAPI headers.
         */
        val isAllowedUri: (URI) -> Boolean = { it.origin() == tokenEndpointUri.origin() }
    }

    /**
     * The same nonce stack is given to this client and read through peek in fetchAccessToken and
     * getDpopTokensFor.
     */
    internal val httpClient = HttpClient(config.connectionProvider, null, config.dPoPNonceStack)

    /**
     * Computed once at construction and may be null; fetchAccessToken uses it only when
     * attestation is off.
     */
    private val authenticationMethod: AuthenticationMethod? =
        config.clientAuthenticationMethodConfiguration.toAuthenticationMethod(
            config.clientId,
            config.tokenEndpointUri,
            config.currentTimeMillisProvider
        )

    /**
     * Falls back to ES256 when no token-bound configuration is given, and is used for both
     * attested and unattested keys.
     */
    private val keyPairAlgorithmConfig =
        config.tokenBoundConfiguration?.keyPairAlgorithmConfig ?: KeyPairAlgorithmConfig.ES256

    /**
     * Set only after a successful token response, so it always holds the key the stored token is
     * bound to.
     */
    private var dpopHelper: DpopHelper? = null
    private var accessToken: String? = null
    /**
     * Zero means no token; with zero the freshness check in getDpopTokensFor fails for any
     * positive clock value.
     */
    private var accessTokenExpiresAtMillis = 0L

    /**
     * The access token and a DPoP proof for a [method] request to [uri]. A new token is obtained
     * when there is none or it expires within the minimum TTL.
     */
    @Synchronized
    fun getDpopTokensFor(method: String, uri: URI, dpopNonce: String? = null): DpopAccessAndProofTokens {
        val now = config.currentTimeMillisProvider()
        // Example: with an expiry at 100000 ms and a 10 s TTL, the token is reused only while now
        // is below 90000; at 90000 or with no token, a new one is fetched.
        val token = accessToken?.takeIf { accessTokenExpiresAtMillis - config.minTokenTtl.toMillis() > now }
            ?: fetchAccessToken()
        val helper = dpopHelper ?: throw UnexpectedTokenAccessException("No key pair for the access token")
        // A nonce passed by the caller wins over the latest stored one, and the nonce used is
        // returned alongside the tokens.
        val nonce = dpopNonce ?: config.dPoPNonceStack.peek()
        return DpopAccessAndProofTokens(
            token,
            helper.generateProofToken(method, uri, nonce, token),
            nonce
        )
    }

    /**
     * Forgets the access token, so the next request obtains a new one.
     */
    @Synchronized
    fun clear() {
        accessToken = null
        // Resetting the expiry too keeps the next check from trusting stale timing.
        accessTokenExpiresAtMillis = 0L
    }

    @Synchronized
    override fun close() {
        clear()
        dpopHelper = null
        // The two-argument remove deletes the entry only while it still maps to this manager, so
        // closing a replaced manager leaves its successor registered.
        tokenManagersByAlias.remove(config.keyStoreAlias, this)
    }

    private fun fetchAccessToken(): String {
        HaapiLogger.info(HaapiTokenManager::class.java, DriverFollowUpTag.HAAPI_DRIVER_FLOW, "Requesting HAAPI Access Token.")
        val form = mutableMapOf<String, Any>(
            "grant_type" to "client_credentials",
            "client_id" to config.clientId,
            "scope" to HAAPI_SCOPE
        )
        // Starting nonce, replaced below by the CAT response's nonce when that is present.
        var nonce = config.dPoPNonceStack.peek()
        // With attestation a new attested key is made on every fetch; without it, the existing
        // helper is reused, so refreshed tokens stay bound to the same key.
        val helper = if (config.useAttestation) {
            val catClient = CatClient(config.tokenEndpointUri, config.clientId, httpClient)
            // Order matters: the key is attested against the challenge hash before the challenge
            // string and certificate chain are exchanged for the CAT.
            val challenge = catClient.requestChallenge()
            val attested = AttestedKeyPairGenerator(DefaultKeyPairStoreWrapper(), keyPairAlgorithmConfig)
                .generate(challenge.challengeHash, config.keyStoreAlias)
            val catResponse = catClient.requestCat(challenge.challengeString, attested.certificateChain)
            form["client_assertion_type"] = CAT_ASSERTION_TYPE
            form["client_assertion"] = catResponse.cat
            nonce = catResponse.dpopNonce ?: nonce
            DpopHelper(attested.keyPair, keyPairAlgorithmConfig.jwtAlgorithmName, config.currentTimeMillisProvider)
        } else {
            dpopHelper ?: DpopHelper(unattestedKeyPair(), keyPairAlgorithmConfig.jwtAlgorithmName, config.currentTimeMillisProvider)
        }
        // With attestation the CAT is the client assertion, so no other client authentication is
        // sent.
        val clientAuthentication = if (config.useAttestation) null else authenticationMethod

        var response = postTokenRequest(helper, nonce, form, clientAuthentication)
        // Only this one error is retried, and only once; a second failure of any kind reaches the
        // Failure branch below.
        if (response is HttpClient.Response.Failure && response.throwable is HaapiError.UseDpopNonceException) {
            // Retried once, with the nonce the server asked for.
            response = postTokenRequest(helper, config.dPoPNonceStack.peek(), form, clientAuthentication)
        }
        val body = when (response) {
            is HttpClient.Response.Success -> JSONObject(response.response)
            is HttpClient.Response.Failure -> {
                HaapiLogger.error(
                    HaapiTokenManager::class.java,
                    DriverFollowUpTag.HAAPI_DRIVER_FLOW,
                    "Did not receive a HAAPI Access Token, but an error instead.",
                    response.throwable
                )
                // Thrown before any field is updated, so a failed fetch keeps the previous helper
                // and token state.
                throw response.throwable
            }
        }
        // A missing access_token gives optString's empty string, which goes to ensureNonEmpty.
        val token = body.optString("access_token").ensureNonEmpty()
        dpopHelper = helper
        accessToken = token
        // Example: expires_in 300 at now 1000000 gives 1300000. A missing expires_in gives 0, so
        // the expiry equals now and the next call fetches again.
        accessTokenExpiresAtMillis = config.currentTimeMillisProvider() + body.optLong("expires_in") * 1000
        return token
    }

    /**
     * The proof for the token request itself carries no access token, as none exists yet.
     */
    private fun postTokenRequest(
        helper: DpopHelper,
        nonce: String?,
        form: Map<String, Any>,
        clientAuthentication: AuthenticationMethod?
    ): HttpClient.Response = httpClient.post(
        config.tokenEndpointUri.toURL(),
        mapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/x-www-form-urlencoded",
            "DPoP" to helper.generateProofToken("POST", config.tokenEndpointUri, nonce, null)
        ),
        form,
        clientAuthentication
    )

    /**
     * The key of the token-bound storage under its alias, created on first use, or else a key kept
     * only in memory.
     */
    private fun unattestedKeyPair(): KeyPair {
        val tokenBound = config.tokenBoundConfiguration ?: return EphemeralKeyPairGenerator(keyPairAlgorithmConfig).genKeyPair()
        val storage = KeyPairGeneratorStorage(tokenBound.storage, tokenBound.keyPairAlgorithmConfig)
        return storage.getKeyPair(tokenBound.keyAlias) ?: storage.generateKeyPair(tokenBound.keyAlias)
    }

    class Builder(private val tokenEndpointUri: URI, private val clientId: String) {
        private var keyStoreAlias = "haapi-entry-alias"
        /**
         * The default opens the connection from the URL and casts it, so only HTTP(S) URLs work
         * with it.
         */
        private var connectionProvider: (URL) -> HttpURLConnection = { it.openConnection() as HttpURLConnection }
        private var minTokenTtl: Duration = DEFAULT_VALIDITY_DELTA
        private var clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration =
            ClientAuthenticationMethodConfiguration.None
        /**
         * Attestation is on unless turned off, independent of canSupportAttestation.
         */
        private var useAttestation = true
        private var tokenBoundConfiguration: TokenBoundConfiguration? = null
        private var dPoPNonceStack = HttpClient.DPoPNonceStack()
        private var applicationContext: Context? = null
        private var currentTimeMillisProvider: () -> Long = { System.currentTimeMillis() }

        fun setKeyStoreAlias(alias: String) = apply { keyStoreAlias = alias }

        fun setConnectionProvider(provider: (URL) -> HttpURLConnection) = apply { connectionProvider = provider }

        fun setMinTokenTtl(ttl: Duration) = apply { minTokenTtl = ttl }

        fun setClientAuthenticationMethodConfiguration(configuration: ClientAuthenticationMethodConfiguration) =
            apply { clientAuthenticationMethodConfiguration = configuration }

        fun setUseAttestation(use: Boolean) = apply { useAttestation = use }

        fun setTokenBoundConfiguration(configuration: TokenBoundConfiguration?) =
            apply { tokenBoundConfiguration = configuration }

        internal fun setDPoPNonceStack(stack: HttpClient.DPoPNonceStack) = apply { dPoPNonceStack = stack }

        /**
         * Keeps the context's application context rather than the context passed in.
         */
        fun setApplicationContext(context: Context) = apply { applicationContext = context.applicationContext }

        fun setCurrentTimeMillisProvider(provider: () -> Long) = apply { currentTimeMillisProvider = provider }

        /**
         * put returns the manager previously under this alias, which is then closed; its close
         * calls remove(alias, itself), which leaves the new entry in place.
         */
        fun build(): HaapiTokenManager = HaapiTokenManager(
            Config(
                tokenEndpointUri,
                clientId,
                keyStoreAlias,
                connectionProvider,
                minTokenTtl,
                clientAuthenticationMethodConfiguration,
                useAttestation,
                tokenBoundConfiguration,
                dPoPNonceStack,
                applicationContext,
                currentTimeMillisProvider
            )
        ).also { manager -> tokenManagersByAlias.put(keyStoreAlias, manager)?.close() }
    }

    companion object {
        /**
         * Key attestation in the Android Keystore needs Android 8.0 or later.
         */
        fun canSupportAttestation(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
