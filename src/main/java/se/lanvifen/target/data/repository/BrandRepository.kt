package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow as c1_2
import se.lanvifen.target.data.di.Default
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import io.reactivex.rxjava3.core.Completable as b_2
import java.net.URI
import java.util.Optional

interface BrandRepository {

val appVersion: c1_2<Optional<String>>
val appId: c1_2<Optional<String>>
val clientIp: c1_2<Optional<String>>
/**
 * appVersion, appId, clientIp, connectionType and openIdConfiguration are empty until set;
 * feedback may be null; the other holders may not.
 */
val connectionType: c1_2<Optional<String>>
val brand: c1_2<Brand>
val environment: c1_2<Environment>
val openIdConfiguration: c1_2<Optional<OpenIdConfiguration>>
val braveto: c1_2<Braveto>
val feedback: c1_2<Feedback?>

interface Braveto {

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

    // Nullable, so an implementation may supply no header provider.
    val httpHeadersProvider: (() -> Map<String, String>)?
}

interface Feedback {
    val brand: Brand
    val lightFeedbackFormId: String
    val darkFeedbackFormId: String
}

enum class Client {
    LANDETOR,
    @Default TELE2
}

/**
 * Same entries as Client; TELE2 is again the fallback in String.toBrand.
 */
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

fun restoreBrand(): b_2
val clientType: ClientType
val client: Client

fun updateEnvironment(environment: Environment): b_2
fun updateBrand(brand: Brand): b_2
fun updateOpenIdConfiguration(
    brand: Brand,
    openIdConfiguration: OpenIdConfiguration
): b_2

fun updateClientType(clientType: ClientType): b_2
fun updateAppVersion(appVersion: String): b_2
fun updateAppId(appId: String): b_2
fun updateClientIp(clientIp: String): b_2
fun updateConnectionType(connectionType: String): b_2

}
