/*
 * Contract for brand, environment and identity configuration, held as StateFlows and changed
 * through update methods that return Completable. Nested interfaces describe OAuth client settings
 * and feedback form ids, and nested enums give the Client, Brand, Environment and ClientType
 * choices. clientType and client are plain values, so unlike the StateFlow holders they cannot be
 * observed for change.
 */
package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.di.Default
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import io.reactivex.rxjava3.core.Completable
import java.net.URI
import java.util.Optional

interface BrandRepository {

val appVersion: StateFlow<Optional<String>>
val appId: StateFlow<Optional<String>>
val clientIp: StateFlow<Optional<String>>
/**
 * appVersion, appId, clientIp, connectionType and openIdConfiguration are empty until set;
 * feedback may be null; the other holders may not.
 */
val connectionType: StateFlow<Optional<String>>
val brand: StateFlow<Brand>
val environment: StateFlow<Environment>
val openIdConfiguration: StateFlow<Optional<OpenIdConfiguration>>
val curity: StateFlow<Curity>
val feedback: StateFlow<Feedback?>

/**
 * Read-only OAuth client settings: endpoint URLs, client credentials, SSL and polling switches,
 * and the dcr-prefixed values. nonceHandlerUrl and httpHeadersProvider are the only nullable
 * members.
 */
interface Curity {

    val clientId: String
    val deviceSecret: String
    val brand: Brand
    val baseUrl: String
    val followRedirect: Boolean
    val scope: List<String>
    val openIdConfigurationUrl: String
    val authorizationEndpointUrl: String
    val tokenEndpointUrl: String
    val revokeEndpointUrl: String
    val nonceEndpointUrl: String
    val userInfoEndpointUrl: String
    val redirectURI: String
    val anonymousUrl: String
    val keyStoreAlias: String
    val isSSLTrustVerificationEnabled: Boolean
    val isAutoPollingEnabled: Boolean
    val isAutoAuthorizationChallengedEnabled: Boolean
    val useSSL: Boolean
    val nonceHandlerUrl: String?

    val dcrClientRegistrationEndpointUri: URI
    val dcrTemplateClientId: String
    val dcrClientRegistrationEndpointPath: String

    // A nullable function rather than a fixed map, so the headers are produced each time it is
    // invoked.
    val httpHeadersProvider: (() -> Map<String, String>)?
}

/**
 * Holds separate light and dark form ids, tied to one brand.
 */
interface Feedback {
    val brand: Brand
    val lightFeedbackFormId: String
    val darkFeedbackFormId: String
}

/**
 * Client and Brand have the same two entries but are separate types, so one cannot stand for the
 * other without a mapping such as toClient or toBrand.
 */
enum class Client {
    LANDETOR,
    @Default TELE2
}

enum class Brand {
    LANDETOR,
    @Default TELE2
}

enum class Environment {
    DEV,
    STAGE,
    @Default PROD
}

enum class ClientType {
    @Default USER_DEFAULT,
    APPLE_REVIEW,
    IMPERSONATION,
    ANONYMOUSLY
}

fun restoreBrand(): Completable
val clientType: ClientType
val client: Client

fun updateEnvironment(environment: Environment): Completable
fun updateBrand(brand: Brand): Completable
/**
 * The OpenID configuration is passed together with the brand it is given for, so the call needs
 * both.
 */
fun updateOpenIdConfiguration(
    brand: Brand,
    openIdConfiguration: OpenIdConfiguration
): Completable

/**
 * These setters take non-null Strings while the matching holders are Optional, so they can fill a
 * holder but never empty it again.
 */
fun updateClientType(clientType: ClientType): Completable
fun updateAppVersion(appVersion: String): Completable
fun updateAppId(appId: String): Completable
fun updateClientIp(clientIp: String): Completable
fun updateConnectionType(connectionType: String): Completable

}
