package se.lanvifen.target.domain.repository.brand

import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.BrandRepository.Brand
import se.lanvifen.target.data.repository.BrandRepository.ClientType
import se.lanvifen.target.data.repository.BrandRepository.Environment
import java.net.URI

/**
 * The sign-in server settings of one brand, environment and client type. The server is the
 * landetor.auth.url setting where it is set (the stand-in on this machine), else the brand's own
 * host for the environment. The authorization, token, revocation and userinfo endpoints follow
 * the server's OpenID configuration once it is set, and its standard paths until then.
 */
class Curity(
    override val brand: Brand,
    environment: Environment,
    clientType: ClientType,
    override val httpHeadersProvider: (() -> Map<String, String>)?,
) : BrandRepository.Curity {

    private val name = brand.name.lowercase()

    private var openIdConfiguration: OpenIdConfiguration? = null

    fun setOpenIdConfiguration(openIdConfiguration: OpenIdConfiguration) {
        this.openIdConfiguration = openIdConfiguration
    }

    override val baseUrl: String = (System.getProperty("landetor.auth.url")?.trimEnd('/') ?: when (environment) {
        Environment.DEV -> "https://login-dev.$name.example"
        Environment.STAGE -> "https://login-stage.$name.example"
        Environment.PROD -> "https://login.$name.example"
    }).trimEnd('/')

    override val clientId: String = when (clientType) {
        ClientType.APPLE_REVIEW -> "$name-app-review"
        ClientType.IMPERSONATION -> "$name-app-impersonation"
        else -> "$name-app"
    }

    /** The secret of the app's client, with which it registers its own client (DCR). */
    override val deviceSecret: String = "$clientId-secret"
    override val keyStoreAlias: String = "$clientId-haapi"
    override val scope: List<String> = when (clientType) {
        ClientType.IMPERSONATION -> listOf("openid", "b2c_customer", "b2b_micro_customer", "impersonation")
        else -> listOf("openid", "b2c_customer", "b2b_micro_customer")
    }
    override val redirectURI: String = "$name://auth/callback"
    override val followRedirect: Boolean = true
    override val isSSLTrustVerificationEnabled: Boolean = environment != Environment.DEV
    override val isAutoPollingEnabled: Boolean = true
    override val isAutoAuthorizationChallengedEnabled: Boolean = true
    override val useSSL: Boolean = baseUrl.startsWith("https:")

    override val openIdConfigurationUrl: String = "$baseUrl/.well-known/openid-configuration"
    override val authorizationEndpointUrl: String
        get() = openIdConfiguration?.authorizationEndpoint ?: "$baseUrl/oauth/v2/oauth-authorize"
    override val tokenEndpointUrl: String
        get() = openIdConfiguration?.tokenEndpoint ?: "$baseUrl/oauth/v2/oauth-token"
    override val revokeEndpointUrl: String
        get() = openIdConfiguration?.revocationEndpoint ?: "$baseUrl/oauth/v2/oauth-revoke"
    override val userInfoEndpointUrl: String
        get() = openIdConfiguration?.userInfoEndpoint ?: "$baseUrl/oauth/v2/oauth-userinfo"
    override val nonceEndpointUrl: String = "$baseUrl/oauth/v2/nonce"
    override val nonceHandlerUrl: String = "$baseUrl/authn/nonce"
    override val anonymousUrl: String = "$baseUrl/oauth/v2/oauth-anonymous"

    override val dcrTemplateClientId: String = "$clientId-template"
    override val dcrClientRegistrationEndpointPath: String = "/oauth/v2/oauth-dcr"
    override val dcrClientRegistrationEndpointUri: URI = URI(baseUrl + dcrClientRegistrationEndpointPath)
}
