/*
 * Builds a HaapiAccessor in one of two ways. One uses the configured client with attestation. The
 * other is a dynamic-client-registration fallback that uses a registered client id and secret. The
 * chained setters store the DCR configuration and the client authentication method in two mutable
 * fields, and create() reads them, so they must be set before it is called. create() first checks
 * whether DCR is configured. Next it looks for stored client data for the template client id.
 * After that it probes attestation by requesting real DPoP tokens. Only then does it register a
 * new client. Every HttpClient built here receives the configuration's dPoPNonceStack.
 */
package se.curity.identityserver.haapi.android.sdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import se.curity.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.HaapiTokenManager
import se.curity.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.curity.identityserver.haapi.android.driver.internal.HaapiError
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import se.curity.identityserver.haapi.android.sdk.internal.DcrClient
import se.curity.identityserver.haapi.android.sdk.internal.DcrRepository
import se.curity.identityserver.haapi.android.sdk.internal.adjustTimeout
import se.curity.identityserver.haapi.android.sdk.internal.SdkFollowUpTag
import se.curity.identityserver.haapi.android.driver.internal.toAuthenticationMethod

/**
 * This is the main interface for the SDK that accepts configurable parameters to construct
 * an [HaapiAccessor].
 */
class HaapiAccessorFactory(private val haapiConfiguration: HaapiConfiguration) {
    /**
     * When this stays null, create() has no fallback, and a failed attestation probe ends in
     * UnsupportedDeviceException.
     */
    private var dcrConfiguration: DcrConfiguration? = null
    /**
     * With the default None, create() throws IllegalArgumentException whenever it would have to
     * register a new DCR client.
     */
    private var clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration =
        ClientAuthenticationMethodConfiguration.None

    /**
     * Set the DCR configuration if Dynamic Client Registration is used
     */
    fun setDcrConfiguration(value: DcrConfiguration?) : HaapiAccessorFactory {
        // Passing null removes an earlier DCR configuration, and the factory is returned so calls
        // can be chained.
        this.dcrConfiguration = value
        return this
    }

    /**
     * Set the Client authentication parameter if client authentication is necessary
     */
    fun setClientAuthenticationMethodConfiguration(
        value: ClientAuthenticationMethodConfiguration
    ): HaapiAccessorFactory {
        // This value is read only when create() runs, so setting it after create() has no effect
        // on accessors already built.
        this.clientAuthenticationMethodConfiguration = value
        return this
    }

    /**
     * Generate an Haapi Accessor for Attestation.
     */
    private fun generateAttestationAccess(): HaapiAccessor {
        val localLogger = HaapiLogger

        localLogger.info(
            HaapiAccessorFactory::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "Generating an Haapi Accessor for Attestation."
        )
        // Uses the unchanged configuration, so the original client id and the useAttestation flag
        // reach the token manager that HaapiManager builds.
        val haapiConfigurable = HaapiManager(
            haapiConfiguration,
            clientAuthenticationMethodConfiguration
        )

        // Gets the same dPoPNonceStack that HaapiManager passes to its token manager, so both
        // clients see the same cached nonces.
        val oauthHttpClient = HttpClient(
            haapiConfiguration.httpUrlConnectionProvider,
            null,
            haapiConfiguration.dPoPNonceStack
        )

        // OAuth token requests authenticate with the same method the factory holds, not with a
        // registered client secret.
        val oauthManager = OAuthTokenManager(
            haapiConfiguration,
            oauthHttpClient,
            clientAuthenticationMethodConfiguration
        )

        return ConcreteHaapiAccessor(haapiConfigurable, oauthManager)
    }

    /**
     * Generate an Haapi Accessor for DCR.
     */
    private fun generateFallbackAccess(clientData: DcrRepository.ClientData): HaapiAccessor {
        val localLogger = HaapiLogger

        localLogger.info(
            HaapiAccessorFactory::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "Generating an Haapi Accessor for DCR."
        )
        // Swaps in the registered client id and turns attestation off, so HaapiManager builds its
        // token manager without attestation for this client.
        val newConfiguration = haapiConfiguration.copy(clientId = clientData.clientId, useAttestation = false)
        // The registered client's secret replaces any authentication method set on the factory.
        // The same object goes to both managers.
        val authenticationMethodConfiguration = ClientAuthenticationMethodConfiguration.Secret(
            clientData.clientSecret
        )

        val haapiConfigurable = HaapiManager(
            newConfiguration,
            authenticationMethodConfiguration
        )

        // The OAuth settings are passed one by one from the copied configuration, so they carry
        // the registered client id rather than the template's.
        val oAuthTokenManager = OAuthTokenManager(
            ConcreteOAuthTokenConfigurable(
                newConfiguration.clientId,
                newConfiguration.tokenEndpointUri,
                newConfiguration.appRedirect,
                newConfiguration.httpUrlConnectionProvider,
                newConfiguration.currentTimeMillisProvider,
                newConfiguration.revocationEndpointUri,
                newConfiguration.tokenBoundConfiguration,
                newConfiguration.tokenEndpointResponseListener
            ),
            HttpClient(
                newConfiguration.httpUrlConnectionProvider,
                null,
                haapiConfiguration.dPoPNonceStack
            ),
            authenticationMethodConfiguration
        )

        return ConcreteHaapiAccessor(haapiConfigurable, oAuthTokenManager)
    }

    /**
     * Checks if Attestation is supported and returns true if possible, otherwise blocks further processing and returns false.
     * Acquiring tokens with ATMA will validate whether Attestation is supported.
     *
     * @param dispatcher The dispatcher to execute the suspend function.
     * @return [true] if attestation is supported and false if not.
     */
    private suspend fun validateAttestationCapability(dispatcher: CoroutineContext): Boolean {
        // Returns true only if a real DPoP token request succeeds, and false only for an
        // unsupported device or a KeyStore failure. Any other exception is rethrown to the caller
        // of create().
        val localLogger = HaapiLogger

        localLogger.debug(
            HaapiAccessorFactory::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "validateAttestationCapability() is invoked."
        )
        // Conducting Attestation capability verification.
        val hatm = HaapiTokenManager.Builder(
            haapiConfiguration.tokenEndpointUri,
            haapiConfiguration.clientId
        ).setKeyStoreAlias("###TryOrFailKeyStoreAlias###")
            .setConnectionProvider { url ->
                (haapiConfiguration.httpUrlConnectionProvider(url) as HttpURLConnection)
                    .also { it.adjustTimeout() }
            }.setMinTokenTtl(haapiConfiguration.minTokenTtl)
            .setClientAuthenticationMethodConfiguration(clientAuthenticationMethodConfiguration)
            .setCurrentTimeMillisProvider {
                haapiConfiguration.currentTimeMillisProvider()
            }.build()

        // The probe manager uses a fixed keystore alias that is separate from the accessor's own
        // alias, and its connections get the adjusted timeouts.
        return try {
            // The token request and the close run on the supplied dispatcher, which is
            // Dispatchers.IO by default in create().
            withContext(dispatcher) {
                hatm.getDpopTokensFor("GET", haapiConfiguration.tokenEndpointUri)
                hatm.close()
            }
            true
        } catch (exception: Exception) {
            // On failure the probe manager is closed here, because the close inside withContext is
            // skipped when the request throws.
            hatm.close()

            localLogger.error(
                this::class.java,
                SdkFollowUpTag.HAAPI_SDK_FLOW,
                "Failed validation for device environment or KeyStore unreliable.",
                exception
            )

            // Only these two error types mean that attestation is unavailable. Returning false
            // lets create() switch to DCR or throw its own unsupported-device error.
            when (exception) {
                is HaapiError.UnsupportedDeviceException,
                is HaapiError.KeyStoreException -> {
                    localLogger.info(
                        HaapiAccessorFactory::class.java,
                        SdkFollowUpTag.HAAPI_SDK_FLOW,
                        "Switching to a new Haapi configuration with DCR."
                    )
                    false
                }
                else -> throw exception
            }
        }
    }

    /**
     * Generate an Haapi Accessor for Dynamic Client Registration (DCR).
     *
     * @param localDcrConfiguration configuration object from the previously initialized DCR.repository.
     * @param repository An instance of DcrRepository.
     * @param dispatcher The dispatcher to execute the suspend function.
     */
    private suspend fun generateFallbackAccess(
        localDcrConfiguration: DcrConfiguration,
        repository: DcrRepository,
        dispatcher: CoroutineContext
    ): HaapiAccessor {
        val localLogger = HaapiLogger

        localLogger.info(
            HaapiAccessorFactory::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "Generating fallback DCR client."
        )
        // The DCR access token is requested as the original client, using the factory's
        // authentication method rather than a registered secret.
        val dcrClient = DcrClient(
            haapiConfiguration.clientId,
            haapiConfiguration.tokenEndpointUri,
            HttpClient({ url ->
                (haapiConfiguration.httpUrlConnectionProvider(url) as HttpURLConnection)
                    .also { it.adjustTimeout() }
            }, null, haapiConfiguration.dPoPNonceStack),
            haapiConfiguration.toAuthenticationMethod(clientAuthenticationMethodConfiguration)
        )

        val dcrToken = dcrClient.getDcrAccessToken(dispatcher)
        // Registers a new client from the template id at the registration endpoint, with the DCR
        // token as its credential. The returned id and secret build the accessor.
        val clientData = repository.registerClient(
            dcrToken,
            localDcrConfiguration.templateClientId,
            localDcrConfiguration.clientRegistrationEndpointUri,
            dispatcher
        )
        // Calls the non-suspending overload that takes ClientData, so the new accessor uses the
        // registered credentials.
        return generateFallbackAccess(clientData)
    }

    /**
     * Validates the supplied parameters and generates the HAAPI accessor.
     *
     * @param shouldClearExistingDcrClient A boolean flag to indicate whether to clear the existing Dynamic Client Registration (DCR) client data. Defaults to false.
     * @param dispatcher The dispatcher to execute the suspend function. Defaults to Dispatchers.IO.
     * @throws IllegalArgumentException If the configuration is not compatible.
     * @return An instance of HaapiAccessor, which is used to make authenticated HAAPI requests.
     */
    suspend fun create(
        shouldClearExistingDcrClient: Boolean = false,
        dispatcher: CoroutineContext = Dispatchers.IO
    ): HaapiAccessor {
        val localLogger = HaapiLogger

        localLogger.info(
            HaapiAccessorFactory::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "create() is invoked."
        )
        localLogger.debug(
            HaapiAccessorFactory::class.java,
            SdkFollowUpTag.HAAPI_SDK_FLOW,
            "Configuration for useAttestation=${haapiConfiguration.useAttestation}, " +
                "shouldClearExistingDcrClient=$shouldClearExistingDcrClient"
        )

        // A local copy is needed because Kotlin cannot smart-cast the mutable property to
        // non-null.
        val localDcrConfiguration = dcrConfiguration

        // Validate whether DCR configuration is available or not.
        return if (localDcrConfiguration == null) {
            // When useAttestation is false, no probe runs and the attestation accessor is built
            // straight away.
            if (haapiConfiguration.useAttestation &&
                !validateAttestationCapability(dispatcher)
            ) {
                throw HaapiError.UnsupportedDeviceException(
                    "Unsupported Configuration detected",
                    "Device does not support Attestation. Missing DCR configuration to allow " +
                        "fallback or client authentication parameters are missing to use the fallback DCR client."
                )
            }
            generateAttestationAccess()
        } else {
            localLogger.debug(
                HaapiAccessorFactory::class.java,
                SdkFollowUpTag.HAAPI_SDK_FLOW,
                "DCR configuration was provided."
            )
            // The safe cast keeps only an mTLS method, and any other method gives the repository
            // null.
            val oauthAuthMethod = haapiConfiguration.toAuthenticationMethod(
                clientAuthenticationMethodConfiguration
            ) as? AuthenticationMethod.Mtls

            val repository = DcrRepository(
                { url ->
                    (haapiConfiguration.httpUrlConnectionProvider(url) as HttpURLConnection)
                        .also { it.adjustTimeout() }
                },
                oauthAuthMethod,
                localDcrConfiguration.context
            )
            // Stored client data is looked up by template client id, so a second call to create()
            // can reuse a client registered earlier.
            val existingDcrClient = repository.getDcrClientDataForTemplateClientId(
                localDcrConfiguration.templateClientId
            )

            // Check for existing client data and configuration validation.
            if (existingDcrClient != null) {
                // Reusing a stored client skips both the attestation probe and any network
                // registration.
                return if (!shouldClearExistingDcrClient) {
                    localLogger.debug(
                        HaapiAccessorFactory::class.java,
                        SdkFollowUpTag.HAAPI_SDK_FLOW,
                        "There is an existing DCR client. Switching to a new Haapi configuration with DCR."
                    )
                    generateFallbackAccess(existingDcrClient)
                } else {
                    // Remove cached DPoP nonce if necessary.
                    if (haapiConfiguration.dPoPNonceStack.peek() != null) {
                        localLogger.debug(
                            HaapiAccessorFactory::class.java,
                            SdkFollowUpTag.HAAPI_SDK_FLOW,
                            "Resetting dpop stack state for configuration reuse."
                        )
                        haapiConfiguration.dPoPNonceStack.pop()
                    }

                    // Removing the stored data makes sure a new client is registered below instead
                    // of the old one being reused.
                    repository.removeTemplateClientId(localDcrConfiguration.templateClientId)

                    localLogger.debug(
                        HaapiAccessorFactory::class.java,
                        SdkFollowUpTag.HAAPI_SDK_FLOW,
                        "An existing DCR client template has been removed."
                    )

                    // Continue with new client registration.
                    return ::dcrConfiguration.let {
                        localLogger.debug(
                            HaapiAccessorFactory::class.java,
                            SdkFollowUpTag.HAAPI_SDK_FLOW,
                            "There is no stored DCR client data."
                        )

                        // Verify whether Attestation capability is available.
                        if (haapiConfiguration.useAttestation &&
                            validateAttestationCapability(dispatcher)
                        ) {
                            // The return@let gives the lambda the attestation accessor, and the
                            // outer return passes it back from create().
                            return@let generateAttestationAccess()
                        }

                        // require throws IllegalArgumentException when the method is None, because
                        // registration needs client authentication.
                        require(
                            clientAuthenticationMethodConfiguration
                            !is ClientAuthenticationMethodConfiguration.None
                        ) {
                            "Client authentication parameters are required to use the fallback DCR."
                        }

                        // Here attestation is either turned off or failed with an
                        // unsupported-device or KeyStore error, so a new client is registered.
                        generateFallbackAccess(localDcrConfiguration, repository, dispatcher)
                    }
                }
            }

            // This point is reached only when the repository held no client data for the template
            // id.
            localLogger.debug(
                HaapiAccessorFactory::class.java,
                SdkFollowUpTag.HAAPI_SDK_FLOW,
                "There is no stored DCR client data."
            )
            // Verify whether Attestation capability is available.
            if (haapiConfiguration.useAttestation &&
                validateAttestationCapability(dispatcher)
            ) {
                // Even with DCR configured, a passing probe prefers the attestation accessor and
                // registers nothing.
                return generateAttestationAccess()
            }

            // For example, with useAttestation true and a probe failing with KeyStoreException, a
            // factory left at None stops here with IllegalArgumentException.
            require(
                clientAuthenticationMethodConfiguration
                !is ClientAuthenticationMethodConfiguration.None
            ) {
                "Client authentication parameters are required to use the fallback DCR."
            }

            // Registers a new client, and its data is stored under the template id for reuse on
            // the next create().
            generateFallbackAccess(localDcrConfiguration, repository, dispatcher)
        }
    }
}

/**
 * Converts the authentication configuration using this configuration's client id, token endpoint
 * and time provider. The result may be null.
 */
internal fun HaapiConfiguration.toAuthenticationMethod(clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration): AuthenticationMethod? =
    clientAuthenticationMethodConfiguration.toAuthenticationMethod(
        clientId,
        tokenEndpointUri,
        currentTimeMillisProvider
    )
